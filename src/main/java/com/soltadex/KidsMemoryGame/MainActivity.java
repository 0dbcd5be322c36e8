package com.soltadex.KidsMemoryGame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

/**
 * The launcher activity and the menu that Easy returns to with FLAG_ACTIVITY_CLEAR_TOP. Its one
 * button starts a game through the same custom action that Easy uses for a new game.
 */
public class MainActivity extends Activity {
	Button easy;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		easy=(Button)findViewById(R.id.easy);
		easy.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				startActivity(new Intent("android.intent.action.easy"));
			}
		});
	}
}
