/*
 * Runs one round of a twelve-card memory game. Twelve ImageViews in six pairs are bound to
 * shuffled grid positions; each tap turns a card over, and a second tap either matches the waiting
 * card's partner or turns both cards back. Each card's touch listener first disables every card,
 * then schedules postDelayed runnables on the UI thread. These reveal the face, play the match or
 * no-match animations, update the try and score counters, and finally re-enable every pair not yet
 * found. All twelve listeners share the waiting card in firstCard, the per-pair matched flags and
 * the two counters. Finding all six pairs opens a dialog offering a new round or a return to the
 * menu; leaving the screen shows an interstitial ad, and an inner sound player plays the tap and
 * match sounds.
 */
package com.soltadex.KidsMemoryGame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.HashMap;
import java.util.Random;

/**
 * Game state lives in instance fields; only the Random below is static, so every instance of this
 * activity in the process shares it.
 */
public class Easy extends Activity {
	/**
	 * Left null until the first shuffle creates it, then reused by every later shuffle.
	 */
	private static Random random;
	/**
	 * firstCard holds the first card of the current attempt, or null when no card is waiting for a
	 * partner. It is compared by reference with the tapped card's partner.
	 */
	ImageView a1,a2,b1,b2,c1,c2,d1,d2,e1,e2,f1,f2,firstCard,retry,cancel;
	/**
	 * tries shows tris and score shows scr. They are only set inside posted runnables, so they
	 * keep their layout text until the first attempt finishes.
	 */
	TextView tries,score;
	int imageid,a22,b22,c22,d22,e22,f22;
	final Context context=this;
	/**
	 * a11 to f11 are the matched flags of the six pairs: 0 means the pair is still in play and 5
	 * means it has been found. The restore blocks test only these two values, so any other value
	 * would leave that pair's enabled state as it was. scr grows by 10 per match, and tris grows
	 * by 1 per finished attempt, match or miss.
	 */
	int a11=0, b11=0,c11=0,d11=0,e11=0,f11=0,a1k=0,scr=0,tris=0;
	  /**
	   * Holds the tap sound under index 0 and the match sound under index 1, both registered in
	   * onCreate.
	   */
	  private Player mSoundManager;
	  /**
	   * After onCreate this holds the interstitial's request, which is reused to reload the
	   * interstitial each time it is shown.
	   */
	  AdRequest adRequest;
	  private InterstitialAd interstitial;
	  /**
	   * Grid view ids in the order they are handed to the cards: a1 takes element 0, a2 element 1,
	   * b1 element 2 and so on. Shuffling this array before the lookups moves each card to a
	   * random cell. Partners are the two consecutive entries 2k and 2k+1 after the shuffle.
	   */
	  int [] imgids1 = {R.id.a1,R.id.b1,R.id.c1,R.id.d1,R.id.e1,R.id.f1,R.id.a2,R.id.b2,R.id.c2,R.id.d2,R.id.e2,R.id.f2};

		/**
		 * In-place Fisher-Yates shuffle. Walking i down from the length to 2, it swaps slot i-1
		 * with a random slot below i, so each slot is fixed once it is passed. For the twelve ids
		 * this is 11 swaps: first slot 11 with nextInt(12), last slot 1 with nextInt(2). An array
		 * of length 0 or 1 is left as it is; a null array throws on the length read.
		 */
		public  static void shuffle(int[] array) 
		{  
		   // Lazy creation of the shared generator; not synchronized, so it relies on being called
		   // from one thread.
		   if (random == null) random = new Random();  
		   int count = array.length;  
		   for (int i = count; i > 1; i--) 
		   {  
		      // nextInt(i) returns 0 to i-1, so the element may stay in place. The bound excludes
		      // the already fixed tail, which keeps every order equally likely.
		      swap(array, i - 1, random.nextInt(i));  
		   }  
		}  

		/**
		 * Exchanges two slots; with i equal to j the array is unchanged.
		 */
		private static void swap(int[] array, int i, int j)
		{  
		   int temp = array[i];  
		   array[i] = array[j];  
		   array[j] = temp; 
		}

	  /**
	   * Builds the board. The id order is shuffled before the cards are looked up, ads and sounds
	   * are prepared, every card is set face down, and one touch listener per card is attached.
	   */
	  @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Locks the screen to portrait for this activity.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.easy1);
		// Must run before the findViewById calls below; shuffling afterwards would not move any
		// card, since the views are already bound.
		shuffle(imgids1);
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    // The banner and the interstitial each get their own request; the second one replaces this
	    // one in adRequest.
	    adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    // Loaded now so it can be shown when the player leaves through the cancel image or the
	    // back key.
	    interstitial = new InterstitialAd(Easy.this);
	    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        // initSounds must come before addSound, because addSound uses the pool and map that
        // initSounds creates.
        mSoundManager = new Player();
        mSoundManager.initSounds(getBaseContext());
        // The tap sound goes under index 0 and the match sound under index 1; playSound is called
        // with exactly these two indexes.
        mSoundManager.addSound(0, R.raw.start);
        mSoundManager.addSound(1, R.raw.match);
		// Example: if the shuffle puts R.id.c2 at index 0, the cell with that id becomes card a1
		// and shows drawable a1 when turned. Its partner a2 is whichever cell id landed at index
		// 1.
		a1=(ImageView)findViewById(imgids1[0]);
		a2=(ImageView)findViewById(imgids1[1]);
		b1=(ImageView)findViewById(imgids1[2]);
		b2=(ImageView)findViewById(imgids1[3]);
		c1=(ImageView)findViewById(imgids1[4]);
		c2=(ImageView)findViewById(imgids1[5]);
		d1=(ImageView)findViewById(imgids1[6]);
		d2=(ImageView)findViewById(imgids1[7]);
		e1=(ImageView)findViewById(imgids1[8]);
		e2=(ImageView)findViewById(imgids1[9]);
		f1=(ImageView)findViewById(imgids1[10]);
		f2=(ImageView)findViewById(imgids1[11]);
		tries=(TextView)findViewById(R.id.tries);
		score=(TextView)findViewById(R.id.score);
		// retry and cancel are images on the board itself; the dialog shown after a win has its
		// own buttons.
		retry=(ImageView)findViewById(R.id.retry);
		cancel=(ImageView)findViewById(R.id.cancel);
		// Starts a new round by action name. This activity is not finished here.
		retry.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				// Resolved through the action string, so the activity started is whatever is
				// registered for that action.
				startActivity(new Intent("android.intent.action.easy"));
			}
			
		});
		// Goes back to the menu and then shows the interstitial over it.
		cancel.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent intent=new Intent(Easy.this,MainActivity.class);
				// With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task is brought
				// forward and the activities above it, this one included, are finished.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				  startActivity(intent);
				  // Any exception from showing or reloading the ad is caught and ignored, so the
				  // navigation already started goes ahead.
				  try {
					      interstitial.show();
					      // Requests the next interstitial right after showing, reusing the stored
					      // request.
					      interstitial.loadAd(adRequest);
					} catch (Exception e) {
					}
			}
		});
		// Every card starts showing lock1; after a miss, turned cards show lock instead.
		a1.setImageResource(R.drawable.lock1);
		a2.setImageResource(R.drawable.lock1);
		b1.setImageResource(R.drawable.lock1);
		b2.setImageResource(R.drawable.lock1);
		c1.setImageResource(R.drawable.lock1);
		c2.setImageResource(R.drawable.lock1);
		d1.setImageResource(R.drawable.lock1);
		d2.setImageResource(R.drawable.lock1);
		e1.setImageResource(R.drawable.lock1);
		e2.setImageResource(R.drawable.lock1);
		f1.setImageResource(R.drawable.lock1);
		f2.setImageResource(R.drawable.lock1);
		// All listener attachments sit inside one try; an exception here is caught at the end of
		// the block and dropped.
		try{
		// Starts the round with no card waiting.
		firstCard=null;
		// Touch handler for card a1. It plays the flip animation and sound 0, disables every card
		// and schedules the reveal, then treats the tap as a first pick, a match with a2 or a
		// miss. The other eleven handlers follow the same steps with their own card, face
		// drawable, partner and flag.
		a1.setOnTouchListener(new OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Starts the flip-open animation at once; the face drawable is only set by the
				// runnable at 400 ms.
				startforwd(a1);
				mSoundManager.playSound(0);
				// A disabled view does not pass touches to its OnTouchListener. From here until a
				// delayed runnable re-enables cards, no tap on the board can start another
				// handler, which keeps two attempts from using firstCard and the counters at once.
				// Since the first event of the gesture disables a1, the later events of that
				// gesture do not reach this handler either.
				a1.setEnabled(false);
				a2.setEnabled(false);
				b1.setEnabled(false);
				b2.setEnabled(false);
				c1.setEnabled(false);
				c2.setEnabled(false);
				d1.setEnabled(false);
				d2.setEnabled(false);
				e1.setEnabled(false);
				e2.setEnabled(false);
				f1.setEnabled(false);
				f2.setEnabled(false);
				// At 400 ms the face drawable replaces the back. Every pair is then re-enabled or
				// kept disabled by its flag, read when the runnable runs. After a first pick this
				// opens the board for the second tap, a1 included.
				a1.postDelayed(new Runnable() {
			        public void run() {
						a1.setImageResource(R.drawable.a1);
						// Each pair is tested on its own: 5 keeps both cards off and 0 turns both
						// on. Example: with a11 = 5 and every other flag 0, a1 and a2 stay
						// disabled and the other ten cards accept taps.
						if(a11==5)
						{
							a1.setEnabled(false);a2.setEnabled(false);
						}else if(a11==0)
						{
						a1.setEnabled(true);a2.setEnabled(true);
						}if(b11==5)
						{
							b1.setEnabled(false);b2.setEnabled(false);
						}else if(b11==0)
						{
						b1.setEnabled(true);b2.setEnabled(true);
						}if(c11==5)
						{
							c1.setEnabled(false);c2.setEnabled(false);
						}else if(c11==0)
						{
						c1.setEnabled(true);c2.setEnabled(true);
						}if(d11==5)
						{
							d1.setEnabled(false);d2.setEnabled(false);
						}else if(d11==0)
						{
						d1.setEnabled(true);d2.setEnabled(true);
						}if(e11==5)
						{
							e1.setEnabled(false);e2.setEnabled(false);
						}else if(e11==0)
						{
						e1.setEnabled(true);e2.setEnabled(true);
						}if(f11==5)
						{
							f1.setEnabled(false);f2.setEnabled(false);
						}else if(f11==0)
						{
						f1.setEnabled(true);f2.setEnabled(true);
						}
			        }}, 400);
				// First card of an attempt: remember it and wait for a second tap. The second test
				// looks for this card's partner. The last branch takes any other waiting card, and
				// its condition is always true once the first two tests fail. Tapping the waiting
				// card itself a second time also lands in the last branch, with firstCard being the
				// same view, and counts as a try.
				if(firstCard==null)
				{
					// a1 waits for a partner; nothing more is scheduled, so the attempt pauses
					// until the next tap after the 400 ms reveal.
					firstCard=a1;
				}else if(firstCard==a2)
				{
					// The waiting card is a2, so this is a match. Its effects run at 450 ms, just
					// after the 400 ms reveal, so a1 already shows its face when the match
					// animation starts.
					a1.postDelayed(new Runnable() {
				        public void run() {
				        	startmatch(a2);
				        	startmatch(a1);
				        	// A match counts as a try and adds 10 points; a miss adds only the
				        	// try.
				        	tris=tris+1; scr=scr +10;
							mSoundManager.playSound(1);
				        	score.setText(Integer.toString(scr));
				        	tries.setText(Integer.toString(tris));
				        	// Six pairs at 10 points each make 60. Example: after the fifth match
				        	// scr is 50 and the test fails; the sixth match makes it 60 and the
				        	// dialog opens. A found pair stays disabled, so each pair adds its
				        	// points only once.
				        	if(scr>55)
				        	{
				        		// The dialog is attached to this activity. Neither button
				        		// dismisses it; both start another activity.
				        		final Dialog dialog = new Dialog(context);
								dialog.setContentView(R.layout.custom_dialog);
								dialog.setTitle(getResources().getString(R.string.congrate));							 
								// Looked up in the dialog's own layout, so R.id.retry here is a
								// button of custom_dialog, not the retry image of the board.
								Button dialogButton = (Button) dialog.findViewById(R.id.retry);
								Button exit = (Button) dialog.findViewById(R.id.manue);
								exit.setOnClickListener(new OnClickListener() {
									
									@Override
									public void onClick(View v) {
										 // Back to the menu with the same clear-top flag as the
										 // cancel image, but no ad is shown on this path.
										 Intent intent=new Intent(Easy.this,MainActivity.class);
										   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										  startActivity(intent);
										 
									}
								});
								dialogButton.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View v) {
										// Starts a new round by the same action name as the retry
										// image.
										startActivity(new Intent("android.intent.action.easy"));
									
									}
								});
								dialog.show();
				        	}
				        }}, 450);
					
					// Done synchronously so the 400 ms runnable already sees the pair as matched
					// and leaves it disabled. Clearing firstCard lets the next tap start a new
					// attempt while the match animation is still pending.
					a1.setEnabled(false);a2.setEnabled(false);a11=5;
					firstCard=null;
				}else if(firstCard!=null)
				{
					// First step of a miss, at 400 ms. It is posted after the reveal runnable with
					// the same delay, so on the UI thread it runs right after the reveal and
					// switches off the cards the reveal has just enabled. The board stays locked
					// until 1200 ms.
					a1.postDelayed(new Runnable() {
				        public void run() {
				           a1.setEnabled(false);a2.setEnabled(false);
						   b1.setEnabled(false);b2.setEnabled(false);
						   c1.setEnabled(false);c2.setEnabled(false);
						   d1.setEnabled(false);d2.setEnabled(false);
						   e1.setEnabled(false);e2.setEnabled(false);
						   f1.setEnabled(false);f2.setEnabled(false);
				        }}, 400);
				        // Second step, at 450 ms: both turned cards play the no-match animation.
				        a1.postDelayed(new Runnable() {
					        public void run() {				        	
								startnomatch(a1);
								// firstCard is read when each runnable runs, not when it is posted.
								// It still holds the first card at this point, because nothing
								// clears it before the 1200 ms runnable and every card stays
								// disabled until then.
								startnomatch(firstCard);
					        }}, 450);
					        // Third step, at 800 ms: both cards play the flip-back animation and
					        // the try is counted, so the tries display changes before the backs
					        // appear.
					        a1.postDelayed(new Runnable() {
						        public void run() {
						        	startrevers(a1);
						        	startrevers(firstCard);
						        	tris=tris+1;
						        	tries.setText(Integer.toString(tris));
						        }}, 800);
				    // Last step, at 1200 ms, after which another tap can begin a new attempt.
				    a1.postDelayed(new Runnable() {
				        public void run() {
				        	// This is the last runnable of a miss to read firstCard, so clearing it
				        	// has to come after its image is reset. Afterwards the board is back
				        	// to its state before the attempt began.
				        	a1.setImageResource(R.drawable.lock);
				        	firstCard.setImageResource(R.drawable.lock);
				        	firstCard=null;
				        	if(a11==5)
							{
								a1.setEnabled(false);a2.setEnabled(false);
							}else if(a11==0)
							{
							a1.setEnabled(true);a2.setEnabled(true);
							}if(b11==5)
							{
								b1.setEnabled(false);b2.setEnabled(false);
							}else if(b11==0)
							{
							b1.setEnabled(true);b2.setEnabled(true);
							}if(c11==5)
							{
								c1.setEnabled(false);c2.setEnabled(false);
							}else if(c11==0)
							{
							c1.setEnabled(true);c2.setEnabled(true);
							}if(d11==5)
							{
								d1.setEnabled(false);d2.setEnabled(false);
							}else if(d11==0)
							{
							d1.setEnabled(true);d2.setEnabled(true);
							}if(e11==5)
							{
								e1.setEnabled(false);e2.setEnabled(false);
							}else if(e11==0)
							{
							e1.setEnabled(true);e2.setEnabled(true);
							}if(f11==5)
							{
								f1.setEnabled(false);f2.setEnabled(false);
							}else if(f11==0)
							{
							f1.setEnabled(true);f2.setEnabled(true);
							}
				        }}, 1200);
				}
				
				// Returning false leaves the event unconsumed, so the view's own touch handling
				// still sees it.
				return false;
			}});
		// Handler for a2: the same sequence as for a1, with a2's face drawable and a1 as the
		// partner it must find waiting.
		a2.setOnTouchListener(new OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				startforwd(a2);
				mSoundManager.playSound(0);
				a1.setEnabled(false);
				a2.setEnabled(false);
				b1.setEnabled(false);
				b2.setEnabled(false);
				c1.setEnabled(false);
				c2.setEnabled(false);
				d1.setEnabled(false);
				d2.setEnabled(false);
				e1.setEnabled(false);
				e2.setEnabled(false);
				f1.setEnabled(false);
				f2.setEnabled(false);
				// Posted on a2, but the runnable reads every flag, so it also reopens the other
				// unfound pairs.
				a2.postDelayed(new Runnable() {
			        public void run() {
						a2.setImageResource(R.drawable.a2);
						if(a11==5)
						{
							a1.setEnabled(false);a2.setEnabled(false);
						}else if(a11==0)
						{
						a1.setEnabled(true);a2.setEnabled(true);
						}if(b11==5)
						{
							b1.setEnabled(false);b2.setEnabled(false);
						}else if(b11==0)
						{
						b1.setEnabled(true);b2.setEnabled(true);
						}if(c11==5)
						{
							c1.setEnabled(false);c2.setEnabled(false);
						}else if(c11==0)
						{
						c1.setEnabled(true);c2.setEnabled(true);
						}if(d11==5)
						{
							d1.setEnabled(false);d2.setEnabled(false);
						}else if(d11==0)
						{
						d1.setEnabled(true);d2.setEnabled(true);
						}if(e11==5)
						{
							e1.setEnabled(false);e2.setEnabled(false);
						}else if(e11==0)
						{
						e1.setEnabled(true);e2.setEnabled(true);
						}if(f11==5)
						{
							f1.setEnabled(false);f2.setEnabled(false);
						}else if(f11==0)
						{
						f1.setEnabled(true);f2.setEnabled(true);
						}
			        }}, 400);
				// A tap on a2 with nothing waiting makes a2 the first pick of the attempt.
				if(firstCard==null)
				{
					firstCard=a2;
				}else if(firstCard==a1)
				{
					// a1 was waiting, so the pair is found. Score, tries and the win check follow
					// at 450 ms.
					a2.postDelayed(new Runnable() {
				        public void run() {
				       startmatch(a2);
				       startmatch(a1);
				       tris=tris+1; scr=scr +10;
				       mSoundManager.playSound(1);
				       score.setText(Integer.toString(scr));
				       tries.setText(Integer.toString(tris));
				       // The win test is the same in all twelve handlers, so it does not matter
				       // which card completes the last pair.
				       if(scr>55)
	                	{
				    	   final Dialog dialog = new Dialog(context);
							dialog.setContentView(R.layout.custom_dialog);
							dialog.setTitle(getResources().getString(R.string.congrate));						 
							Button dialogButton = (Button) dialog.findViewById(R.id.retry);
							Button exit = (Button) dialog.findViewById(R.id.manue);
							exit.setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View v) {
									 Intent intent=new Intent(Easy.this,MainActivity.class);
									 intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									  startActivity(intent);
								}
							});
							dialogButton.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									startActivity(new Intent("android.intent.action.easy"));
								
								}
							});
							dialog.show();
	                	}
				        }}, 450);
					
					// a11 becomes 5 before the 400 ms reveal runs, so that reveal keeps both a
					// cards disabled for the rest of the round.
					a1.setEnabled(false);a2.setEnabled(false);a11=5;
					// Leaves no card waiting, so the next tap starts a fresh attempt.
					firstCard=null;
				}else if(firstCard!=null)
				{
					// Any other waiting card makes this a miss; the four timed steps are the same
					// as in the a1 handler.
					a2.postDelayed(new Runnable() {
				        public void run() {
				           a1.setEnabled(false);a2.setEnabled(false);
						   b1.setEnabled(false);b2.setEnabled(false);
						   c1.setEnabled(false);c2.setEnabled(false);
						   d1.setEnabled(false);d2.setEnabled(false);
						   e1.setEnabled(false);e2.setEnabled(false);
						   f1.setEnabled(false);f2.setEnabled(false);
				        }}, 400);
				    a2.postDelayed(new Runnable() {
					        public void run() {				        	
								startnomatch(a2);
								// firstCard is read when this runs at 450 ms and still holds the
								// waiting card, because only the 1200 ms runnable clears it.
								startnomatch(firstCard);
					        }}, 450);
					        a2.postDelayed(new Runnable() {
						        public void run() {
									startrevers(a2);
						        	// The try is counted at 800 ms here too, not when the second
						        	// card is tapped.
						        	startrevers(firstCard);
						        	tris=tris+1;
						        	tries.setText(Integer.toString(tris));
						        }}, 800);
				    a2.postDelayed(new Runnable() {
				        public void run() {
				        	// Both cards return to the lock drawable before firstCard is cleared.
				        	a2.setImageResource(R.drawable.lock);
				        	firstCard.setImageResource(R.drawable.lock);
				        	firstCard=null;
				        	
				        	if(a11==5)
							{
								a1.setEnabled(false);a2.setEnabled(false);
							}else if(a11==0)
							{
							a1.setEnabled(true);a2.setEnabled(true);
							}if(b11==5)
							{
								b1.setEnabled(false);b2.setEnabled(false);
							}else if(b11==0)
							{
							b1.setEnabled(true);b2.setEnabled(true);
							}if(c11==5)
							{
								c1.setEnabled(false);c2.setEnabled(false);
							}else if(c11==0)
							{
							c1.setEnabled(true);c2.setEnabled(true);
							}if(d11==5)
							{
								d1.setEnabled(false);d2.setEnabled(false);
							}else if(d11==0)
							{
							d1.setEnabled(true);d2.setEnabled(true);
							}if(e11==5)
							{
								e1.setEnabled(false);e2.setEnabled(false);
							}else if(e11==0)
							{
							e1.setEnabled(true);e2.setEnabled(true);
							}if(f11==5)
							{
								f1.setEnabled(false);f2.setEnabled(false);
							}else if(f11==0)
							{
							f1.setEnabled(true);f2.setEnabled(true);
							}
							
				        }}, 1200);
				}
				// The event is not consumed, as in every card handler.
				return false;
			}});
		// Handler for b1, with b2 as its partner and b11 as its flag; otherwise it matches the a1
		// handler step for step.
		b1.setOnTouchListener(new OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The flip animation and sound start at once. The disabling that follows stops a
				// second tap from overlapping them.
				startforwd(b1);
				mSoundManager.playSound(0);
				a1.setEnabled(false);
				a2.setEnabled(false);
				b1.setEnabled(false);
				b2.setEnabled(false);
				c1.setEnabled(false);
				c2.setEnabled(false);
				d1.setEnabled(false);
				d2.setEnabled(false);
				e1.setEnabled(false);
				e2.setEnabled(false);
				f1.setEnabled(false);
				f2.setEnabled(false);
				// Shows b1's face at 400 ms and restores every pair from its flag, as in the other
				// handlers.
				b1.postDelayed(new Runnable() {
			        public void run() {					
						b1.setImageResource(R.drawable.b1);
						if(a11==5)
						{
							a1.setEnabled(false);a2.setEnabled(false);
						}else if(a11==0)
						{
						a1.setEnabled(true);a2.setEnabled(true);
						}if(b11==5)
						{
							b1.setEnabled(false);b2.setEnabled(false);
						}else if(b11==0)
						{
						b1.setEnabled(true);b2.setEnabled(true);
						}if(c11==5)
						{
							c1.setEnabled(false);c2.setEnabled(false);
						}else if(c11==0)
						{
						c1.setEnabled(true);c2.setEnabled(true);
						}if(d11==5)
						{
							d1.setEnabled(false);d2.setEnabled(false);
						}else if(d11==0)
						{
						d1.setEnabled(true);d2.setEnabled(true);
						}if(e11==5)
						{
							e1.setEnabled(false);e2.setEnabled(false);
						}else if(e11==0)
						{
						e1.setEnabled(true);e2.setEnabled(true);
						}if(f11==5)
						{
							f1.setEnabled(false);f2.setEnabled(false);
						}else if(f11==0)
						{
						f1.setEnabled(true);f2.setEnabled(true);
						}
			        }}, 400);
				// With no card waiting, b1 becomes the first pick.
				if(firstCard==null)
				{
					firstCard=b1;
				}else if(firstCard==b2)
				{
					// Worked timing: a tap on b1 at time t with b2 waiting reveals b1 at t+400 ms,
					// when the board also reopens, and animates the pair and updates score and
					// tries at t+450 ms.
					b1.postDelayed(new Runnable() {
				        public void run() {
				      startmatch(b2);
				      startmatch(b1);
					  tris=tris+1; scr=scr +10;
					  mSoundManager.playSound(1);
					  score.setText(Integer.toString(scr));
					  tries.setText(Integer.toString(tris));
					  // The win check runs after the counters are updated, so the dialog opens on
					  // the same match that brings scr to 60.
					  if(scr>55)
		              {
		               	final Dialog dialog = new Dialog(context);
							dialog.setContentView(R.layout.custom_dialog);
							dialog.setTitle(getResources().getString(R.string.congrate));							 
							Button dialogButton = (Button) dialog.findViewById(R.id.retry);
							Button exit = (Button) dialog.findViewById(R.id.manue);
							exit.setOnClickListener(new OnClickListener() {
								
								@Override
								public void onClick(View v) {
									 Intent intent=new Intent(Easy.this,MainActivity.class);
									 intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									  startActivity(intent);
								}
							});
							dialogButton.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									startActivity(new Intent("android.intent.action.easy"));
								
								}
							});
							dialog.show();
		            	}
				        }}, 450);
					
					// Here firstCard is cleared before the flag is set. Both happen in this call,
					// before any posted runnable runs, so their order makes no difference.
					firstCard=null;
					b1.setEnabled(false);b2.setEnabled(false);b11=5;
				}else if(firstCard!=null)
				{
					// Worked timing for a miss tapped at t: reveal and relock at t+400 ms,
					// no-match animation at t+450 ms, flip back and try counted at t+800 ms, backs
					// shown and board reopened at t+1200 ms.
					b1.postDelayed(new Runnable() {
				        public void run() {
				           a1.setEnabled(false);a2.setEnabled(false);
						   b1.setEnabled(false);b2.setEnabled(false);
						   c1.setEnabled(false);c2.setEnabled(false);
						   d1.setEnabled(false);d2.setEnabled(false);
						   e1.setEnabled(false);e2.setEnabled(false);
						   f1.setEnabled(false);f2.setEnabled(false);
				        }}, 400);
				        b1.postDelayed(new Runnable() {
					        public void run() {					        	
								startnomatch(b1);
								// Example: if a1 was picked before b1, firstCard is a1 and both a1
								// and b1 shake here.
								startnomatch(firstCard);
					        }}, 450);
					        b1.postDelayed(new Runnable() {
						        public void run() {
						        	startrevers(b1);
						        	startrevers(firstCard);
						        	tris=tris+1;
						        	tries.setText(Integer.toString(tris));
						        }}, 800);
					b1.postDelayed(new Runnable() {
				        public void run() {
				        	// Both cards get the lock drawable, not lock1, which they showed at
				        	// the start of the round.
				        	b1.setImageResource(R.drawable.lock);
				        	firstCard.setImageResource(R.drawable.lock);
				        	// Cleared only at 1200 ms, since the 450 ms and 800 ms steps above
				        	// both read it.
				        	firstCard=null;
				        	
				        	if(a11==5)
							{
								a1.setEnabled(false);a2.setEnabled(false);
							}else if(a11==0)
							{
							a1.setEnabled(true);a2.setEnabled(true);
							}if(b11==5)
							{
								b1.setEnabled(false);b2.setEnabled(false);
							}else if(b11==0)
							{
							b1.setEnabled(true);b2.setEnabled(true);
							}if(c11==5)
							{
								c1.setEnabled(false);c2.setEnabled(false);
							}else if(c11==0)
							{
							c1.setEnabled(true);c2.setEnabled(true);
							}if(d11==5)
							{
								d1.setEnabled(false);d2.setEnabled(false);
							}else if(d11==0)
							{
							d1.setEnabled(true);d2.setEnabled(true);
							}if(e11==5)
							{
								e1.setEnabled(false);e2.setEnabled(false);
							}else if(e11==0)
							{
							e1.setEnabled(true);e2.setEnabled(true);
							}if(f11==5)
							{
								f1.setEnabled(false);f2.setEnabled(false);
							}else if(f11==0)
							{
							f1.setEnabled(true);f2.setEnabled(true);
							}
				        }}, 1200);
					
				}
				// Not consumed; the handler's work is all in the state set above and the runnables
				// it posted.
				return false;
			}});
		// Handler for b2: b1 is its partner, and b11 becomes 5 when they match.
		b2.setOnTouchListener(new OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				startforwd(b2);
				mSoundManager.playSound(0);
				a1.setEnabled(false);
				a2.setEnabled(false);
				b1.setEnabled(false);
				b2.setEnabled(false);
				c1.setEnabled(false);
				c2.setEnabled(false);
				d1.setEnabled(false);
				d2.setEnabled(false);
				e1.setEnabled(false);
				e2.setEnabled(false);
				f1.setEnabled(false);
				f2.setEnabled(false);
				b2.postDelayed(new Runnable() {
			        public void run() {					
						// At 400 ms b2 shows its own face drawable, then each pair is restored by
						// its flag.
						b2.setImageResource(R.drawable.b2);
						if(a11==5)
						{
							a1.setEnabled(false);a2.setEnabled(false);
						}else if(a11==0)
						{
						a1.setEnabled(true);a2.setEnabled(true);
						}if(b11==5)
						{
							b1.setEnabled(false);b2.setEnabled(false);
						}else if(b11==0)
						{
						b1.setEnabled(true);b2.setEnabled(true);
						}if(c11==5)
						{
							c1.setEnabled(false);c2.setEnabled(false);
						}else if(c11==0)
						{
						c1.setEnabled(true);c2.setEnabled(true);
						}if(d11==5)
						{
							d1.setEnabled(false);d2.setEnabled(false);
						}else if(d11==0)
						{
						d1.setEnabled(true);d2.setEnabled(true);
						}if(e11==5)
						{
							e1.setEnabled(false);e2.setEnabled(false);
						}else if(e11==0)
						{
						e1.setEnabled(true);e2.setEnabled(true);
						}if(f11==5)
						{
							f1.setEnabled(false);f2.setEnabled(false);
						}else if(f11==0)
						{
						f1.setEnabled(true);f2.setEnabled(true);
						}
			        }}, 400);
				// b2 waits for its partner when nothing else is waiting.
				if(firstCard==null)
				{
					firstCard=b2;
				}else if(firstCard==b1)
				{
					// b1 was waiting, so the b pair is found; animations and counters follow at
					// 450 ms.
					b2.postDelayed(new Runnable() {
				        public void run() {
					startmatch(b2);
					startmatch(b1);
					tris=tris+1; scr=scr +10;
					mSoundManager.playSound(1);
					score.setText(Integer.toString(scr));
					tries.setText(Integer.toString(tris));
					if(scr>55)
                	{
                		final Dialog dialog = new Dialog(context);
						dialog.setContentView(R.layout.custom_dialog);
						dialog.setTitle(getResources().getString(R.string.congrate));							 
						Button dialogButton = (Button) dialog.findViewById(R.id.retry);
						Button exit = (Button) dialog.findViewById(R.id.manue);
						exit.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								 Intent intent=new Intent(Easy.this,MainActivity.class);
								  intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								  startActivity(intent);
							}
						});
						dialogButton.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								startActivity(new Intent("android.intent.action.easy"));
							
							}
						});
						dialog.show();
                	}
				        }}, 450);
					
					// Setting firstCard to null here also means a later tap on b1 or b2 cannot
					// land in a partner branch, since both stay disabled.
					firstCard=null;
					b1.setEnabled(false);b2.setEnabled(false);b11=5;
				}else if(firstCard!=null)
				{
					// Miss path for b2; it relocks the board right after the 400 ms reveal.
					b2.postDelayed(new Runnable() {
				        public void run() {
				           a1.setEnabled(false);a2.setEnabled(false);
						   b1.setEnabled(false);b2.setEnabled(false);
						   c1.setEnabled(false);c2.setEnabled(false);
						   d1.setEnabled(false);d2.setEnabled(false);
						   e1.setEnabled(false);e2.setEnabled(false);
						   f1.setEnabled(false);f2.setEnabled(false);
				        }}, 400);
				    b2.postDelayed(new Runnable() {
					        public void run() {						        	
								startnomatch(b2);
								startnomatch(firstCard);
					        }}, 450);
				           b2.postDelayed(new Runnable() {
								public void run() {
									startrevers(b2);
									// Both cards turn back at 800 ms, and the try shows in the
									// tries view at that moment.
									startrevers(firstCard);
									tris=tris+1;
									tries.setText(Integer.toString(tris));
								}}, 800);
				    b2.postDelayed(new Runnable() {
				        public void run() {
				        	// At 1200 ms both cards show the back again and the pairs reopen from
				        	// their flags.
				        	b2.setImageResource(R.drawable.lock);
				        	firstCard.setImageResource(R.drawable.lock);
				        	firstCard=null;
				        	
				        	if(a11==5)
							{
								a1.setEnabled(false);a2.setEnabled(false);
							}else if(a11==0)
							{
							a1.setEnabled(true);a2.setEnabled(true);
							}if(b11==5)
							{
								b1.setEnabled(false);b2.setEnabled(false);
							}else if(b11==0)
							{
							b1.setEnabled(true);b2.setEnabled(true);
							}if(c11==5)
							{
								c1.setEnabled(false);c2.setEnabled(false);
							}else if(c11==0)
							{
							c1.setEnabled(true);c2.setEnabled(true);
							}if(d11==5)
							{
								d1.setEnabled(false);d2.setEnabled(false);
							}else if(d11==0)
							{
							d1.setEnabled(true);d2.setEnabled(true);
							}if(e11==5)
							{
								e1.setEnabled(false);e2.setEnabled(false);
							}else if(e11==0)
							{
							e1.setEnabled(true);e2.setEnabled(true);
							}if(f11==5)
							{
								f1.setEnabled(false);f2.setEnabled(false);
							}else if(f11==0)
							{
							f1.setEnabled(true);f2.setEnabled(true);
							}
				        }}, 1200);
				}
				// Returns false like the other handlers.
				return false;
			}});
		// Handler for c1, with c2 as its partner and c11 as its flag.
		c1.setOnTouchListener(new OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				startforwd(c1);
				mSoundManager.playSound(0);
				a1.setEnabled(false);
				a2.setEnabled(false);
				b1.setEnabled(false);
				b2.setEnabled(false);
				c1.setEnabled(false);
				c2.setEnabled(false);
				d1.setEnabled(false);
				d2.setEnabled(false);
				e1.setEnabled(false);
				e2.setEnabled(false);
				f1.setEnabled(false);
				f2.setEnabled(false);
				// Reveals c1 at 400 ms. Reopening also covers c1 itself, so tapping it again as
				// the second card is possible and counts as a miss.
				c1.postDelayed(new Runnable() {
			        public void run() {					
						c1.setImageResource(R.drawable.c1);
						if(a11==5)
						{
							a1.setEnabled(false);a2.setEnabled(false);
						}else if(a11==0)
						{
						a1.setEnabled(true);a2.setEnabled(true);
						}if(b11==5)
						{
							b1.setEnabled(false);b2.setEnabled(false);
						}else if(b11==0)
						{
						b1.setEnabled(true);b2.setEnabled(true);
						}if(c11==5)
						{
							c1.setEnabled(false);c2.setEnabled(false);
						}else if(c11==0)
						{
						c1.setEnabled(true);c2.setEnabled(true);
						}if(d11==5)
						{
							d1.setEnabled(false);d2.setEnabled(false);
						}else if(d11==0)
						{
						d1.setEnabled(true);d2.setEnabled(true);
						}if(e11==5)
						{
							e1.setEnabled(false);e2.setEnabled(false);
						}else if(e11==0)
						{
						e1.setEnabled(true);e2.setEnabled(true);
						}if(f11==5)
						{
							f1.setEnabled(false);f2.setEnabled(false);
						}else if(f11==0)
						{
						f1.setEnabled(true);f2.setEnabled(true);
						}
			        }}, 400);
				// First pick of an attempt.
				if(firstCard==null)
				{
					firstCard=c1;
				}else if(firstCard==c2)
				{
					// c2 was waiting, so this is a match; everything visible about it happens at
					// 450 ms.
					c1.postDelayed(new Runnable() {
				        public void run() {
				     startmatch(c2);
				     startmatch(c1);
					 // Example: with tris = 3 and scr = 20 before this match, the displays change
					 // to 4 and 30.
					 tris=tris+1; scr=scr +10;
					 mSoundManager.playSound(1);
					 score.setText(Integer.toString(scr));
					 tries.setText(Integer.toString(tris));
					 if(scr>55)
                	{
						final Dialog dialog = new Dialog(context);
						dialog.setContentView(R.layout.custom_dialog);
						dialog.setTitle(getResources().getString(R.string.congrate));							 
						Button dialogButton = (Button) dialog.findViewById(R.id.retry);
						Button exit = (Button) dialog.findViewById(R.id.manue);
						exit.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								 Intent intent=new Intent(Easy.this,MainActivity.class);
								 intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								  startActivity(intent);
							}
						});
						dialogButton.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								startActivity(new Intent("android.intent.action.easy"));
							
							}
						});
						dialog.show();
					 }
				        }}, 450);
					
					// No card is left waiting once the pair is found.
					firstCard=null;
					// c11 = 5 is what the later restore blocks read to keep both c cards off.
					c1.setEnabled(false);c2.setEnabled(false);c11=5;
				}else if(firstCard!=null)
				{
					// Miss: the waiting card is not c2, so both cards are shown, shaken and turned
					// back over the next 1200 ms.
					c1.postDelayed(new Runnable() {
				        public void run() {
				           a1.setEnabled(false);a2.setEnabled(false);
						   b1.setEnabled(false);b2.setEnabled(false);
						   c1.setEnabled(false);c2.setEnabled(false);
						   d1.setEnabled(false);d2.setEnabled(false);
						   e1.setEnabled(false);e2.setEnabled(false);
						   f1.setEnabled(false);f2.setEnabled(false);
				        }}, 400);
						c1.postDelayed(new Runnable() {
					        public void run() {					        	
								startnomatch(c1);
								// Uses firstCard rather than a fixed view, because the waiting
								// card can be any of the other eleven.
								startnomatch(firstCard);
					        }}, 450);
						c1.postDelayed(new Runnable() {
							public void run() {
								// c1 and the waiting card play the flip-back animation together.
								startrevers(c1);
								startrevers(firstCard);
								tris=tris+1;
								tries.setText(Integer.toString(tris));
							}}, 800);
					c1.postDelayed(new Runnable() {
				        public void run() {
				        	// The backs go on at 1200 ms, after the flip-back animation started at
				        	// 800 ms.
				        	c1.setImageResource(R.drawable.lock);
				        	firstCard.setImageResource(R.drawable.lock);
				        	firstCard=null;
				        	
				        	if(a11==5)
							{
								a1.setEnabled(false);a2.setEnabled(false);
							}else if(a11==0)
							{
							a1.setEnabled(true);a2.setEnabled(true);
							}if(b11==5)
							{
								b1.setEnabled(false);b2.setEnabled(false);
							}else if(b11==0)
							{
							b1.setEnabled(true);b2.setEnabled(true);
							}if(c11==5)
							{
								c1.setEnabled(false);c2.setEnabled(false);
							}else if(c11==0)
							{
							c1.setEnabled(true);c2.setEnabled(true);
							}if(d11==5)
							{
								d1.setEnabled(false);d2.setEnabled(false);
							}else if(d11==0)
							{
							d1.setEnabled(true);d2.setEnabled(true);
							}if(e11==5)
							{
								e1.setEnabled(false);e2.setEnabled(false);
							}else if(e11==0)
							{
							e1.setEnabled(true);e2.setEnabled(true);
							}if(f11==5)
							{
								f1.setEnabled(false);f2.setEnabled(false);
							}else if(f11==0)
							{
							f1.setEnabled(true);f2.setEnabled(true);
							}
				        }}, 1200);
				}
				// Not consumed.
				return false;
			}});
		// Handler for c2, mirroring c1 with c1 as the partner.
		c2.setOnTouchListener(new OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				startforwd(c2);
				mSoundManager.playSound(0);
				a1.setEnabled(false);
				a2.setEnabled(false);
				b1.setEnabled(false);
				b2.setEnabled(false);
				c1.setEnabled(false);
				c2.setEnabled(false);
				d1.setEnabled(false);
				d2.setEnabled(false);
				e1.setEnabled(false);
				e2.setEnabled(false);
				f1.setEnabled(false);
				f2.setEnabled(false);
				c2.postDelayed(new Runnable() {
			        public void run() {					
						// Face drawable c2 at 400 ms; then the flags decide which cards accept
						// taps.
						c2.setImageResource(R.drawable.c2);
						if(a11==5)
						{
							a1.setEnabled(false);a2.setEnabled(false);
						}else if(a11==0)
						{
						a1.setEnabled(true);a2.setEnabled(true);
						}if(b11==5)
						{
							b1.setEnabled(false);b2.setEnabled(false);
						}else if(b11==0)
						{
						b1.setEnabled(true);b2.setEnabled(true);
						}if(c11==5)
						{
							c1.setEnabled(false);c2.setEnabled(false);
						}else if(c11==0)
						{
						c1.setEnabled(true);c2.setEnabled(true);
						}if(d11==5)
						{
							d1.setEnabled(false);d2.setEnabled(false);
						}else if(d11==0)
						{
						d1.setEnabled(true);d2.setEnabled(true);
						}if(e11==5)
						{
							e1.setEnabled(false);e2.setEnabled(false);
						}else if(e11==0)
						{
						e1.setEnabled(true);e2.setEnabled(true);
						}if(f11==5)
						{
							f1.setEnabled(false);f2.setEnabled(false);
						}else if(f11==0)
						{
						f1.setEnabled(true);f2.setEnabled(true);
						}
			        }}, 400);
				// c2 becomes the waiting card if nothing was waiting.
				if(firstCard==null)
				{
					firstCard=c2;
				}else if(firstCard==c1)
				{
					// c1 was waiting, so the c pair is found.
					c2.postDelayed(new Runnable() {
				        public void run() {
				      startmatch(c2);
				      startmatch(c1);
					  tris=tris+1; scr=scr +10;
					  mSoundManager.playSound(1);
					  score.setText(Integer.toString(scr));
					  tries.setText(Integer.toString(tris));
					  // Opens the dialog only when this match is the sixth.
					  if(scr>55)
                	{
                		final Dialog dialog = new Dialog(context);
						dialog.setContentView(R.layout.custom_dialog);
						dialog.setTitle(getResources().getString(R.string.congrate));							 
						Button dialogButton = (Button) dialog.findViewById(R.id.retry);
						Button exit = (Button) dialog.findViewById(R.id.manue);
						exit.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								 Intent intent=new Intent(Easy.this,MainActivity.class);
								  intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								  startActivity(intent);
							}
						});
						dialogButton.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								startActivity(new Intent("android.intent.action.easy"));
							
							}
						});
						dialog.show();
                	}
				        }}, 450);
					
					// Done in the touch call itself, so the 400 ms reveal already sees no card
					// waiting.
					firstCard=null;
					// Marks the c pair as found for every later restore.
					c1.setEnabled(false);c2.setEnabled(false);c11=5;
				}else if(firstCard!=null)
				{
					// Miss path: relocks all cards right after the 400 ms reveal has reopened
					// them.
					c2.postDelayed(new Runnable() {
				        public void run() {
				           a1.setEnabled(false);a2.setEnabled(false);
						   b1.setEnabled(false);b2.setEnabled(false);
						   c1.setEnabled(false);c2.setEnabled(false);
						   d1.setEnabled(false);d2.setEnabled(false);
						   e1.setEnabled(false);e2.setEnabled(false);
						   f1.setEnabled(false);f2.setEnabled(false);
				        }}, 400);
						c2.postDelayed(new Runnable() {
					        public void run() {							
								startnomatch(c2);
								// The waiting card shakes together with c2.
								startnomatch(firstCard);
					        }}, 450);
					    c2.postDelayed(new Runnable() {
					        public void run() {
					        	startrevers(c2);
					        	// firstCard is still the waiting card here, because nothing clears
					        	// it before 1200 ms.
					        	startrevers(firstCard);
					        	tris=tris+1;
					        	tries.setText(Integer.toString(tris));
					        }}, 800);
					c2.postDelayed(new Runnable() {
				        public void run() {
				        	// c2 and the waiting card go back to the lock drawable.
				        	c2.setImageResource(R.drawable.lock);
				        	firstCard.setImageResource(R.drawable.lock);
				        	firstCard=null;
				        	
				        	if(a11==5)
							{
								a1.setEnabled(false);a2.setEnabled(false);
							}else if(a11==0)
							{
							a1.setEnabled(true);a2.setEnabled(true);
							}if(b11==5)
							{
								b1.setEnabled(false);b2.setEnabled(false);
							}else if(b11==0)
							{
							b1.setEnabled(true);b2.setEnabled(true);
							}if(c11==5)
							{
								c1.setEnabled(false);c2.setEnabled(false);
							}else if(c11==0)
							{
							c1.setEnabled(true);c2.setEnabled(true);
							}if(d11==5)
							{
								d1.setEnabled(false);d2.setEnabled(false);
							}else if(d11==0)
							{
							d1.setEnabled(true);d2.setEnabled(true);
							}if(e11==5)
							{
								e1.setEnabled(false);e2.setEnabled(false);
							}else if(e11==0)
							{
							e1.setEnabled(true);e2.setEnabled(true);
							}if(f11==5)
							{
								f1.setEnabled(false);f2.setEnabled(false);
							}else if(f11==0)
							{
							f1.setEnabled(true);f2.setEnabled(true);
							}
				        }}, 1200);
						
				}
				// Not consumed.
				return false;
			}});
		// Handler for d1, with d2 as its partner and d11 as its flag.
		d1.setOnTouchListener(new OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				startforwd(d1);
				mSoundManager.playSound(0);
				a1.setEnabled(false);
				a2.setEnabled(false);
				b1.setEnabled(false);
				b2.setEnabled(false);
				c1.setEnabled(false);
				c2.setEnabled(false);
				d1.setEnabled(false);
				d2.setEnabled(false);
				e1.setEnabled(false);
				e2.setEnabled(false);
				f1.setEnabled(false);
				f2.setEnabled(false);
				// Reveal at 400 ms, followed by the flag-based restore of all six pairs.
				d1.postDelayed(new Runnable() {
			        public void run() {					
						d1.setImageResource(R.drawable.d1);
						if(a11==5)
						{
							a1.setEnabled(false);a2.setEnabled(false);
						}else if(a11==0)
						{
						a1.setEnabled(true);a2.setEnabled(true);
						}if(b11==5)
						{
							b1.setEnabled(false);b2.setEnabled(false);
						}else if(b11==0)
						{
						b1.setEnabled(true);b2.setEnabled(true);
						}if(c11==5)
						{
							c1.setEnabled(false);c2.setEnabled(false);
						}else if(c11==0)
						{
						c1.setEnabled(true);c2.setEnabled(true);
						}if(d11==5)
						{
							d1.setEnabled(false);d2.setEnabled(false);
						}else if(d11==0)
						{
						d1.setEnabled(true);d2.setEnabled(true);
						}if(e11==5)
						{
							e1.setEnabled(false);e2.setEnabled(false);
						}else if(e11==0)
						{
						e1.setEnabled(true);e2.setEnabled(true);
						}if(f11==5)
						{
							f1.setEnabled(false);f2.setEnabled(false);
						}else if(f11==0)
						{
						f1.setEnabled(true);f2.setEnabled(true);
						}
			        }}, 400);
				// First pick when nothing is waiting.
				if(firstCard==null)
				{
					firstCard=d1;
				}else if(firstCard==d2)
				{
					// Match with d2, completed at 450 ms.
					d1.postDelayed(new Runnable() {
				        public void run() {
				          startmatch(d2);
				          startmatch(d1);
					      // Both counters change in the same step, so tries never lags score on a
					      // match.
					      tris=tris+1; scr=scr +10;
					      mSoundManager.playSound(1);
					      score.setText(Integer.toString(scr));
					      tries.setText(Integer.toString(tris));
					      if(scr>55)
	                	{
					    	  final Dialog dialog = new Dialog(context);
								dialog.setContentView(R.layout.custom_dialog);
								dialog.setTitle(getResources().getString(R.string.congrate));							 
								Button dialogButton = (Button) dialog.findViewById(R.id.retry);
								Button exit = (Button) dialog.findViewById(R.id.manue);
								exit.setOnClickListener(new OnClickListener() {
									
									@Override
									public void onClick(View v) {
										 Intent intent=new Intent(Easy.this,MainActivity.class);
										  intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										  startActivity(intent);
									}
								});
								dialogButton.setOnClickListener(new OnClickListener() {

									@Override
									public void onClick(View v) {
										startActivity(new Intent("android.intent.action.easy"));
									
									}
								});
								dialog.show();
	                	}
				        }}, 450);
					
					// Clears the waiting card before the flag is set; both happen before any
					// posted runnable runs.
					firstCard=null;
					// d11 = 5 keeps the d pair off from the 400 ms reveal onward.
					d1.setEnabled(false);d2.setEnabled(false);d11=5;
				}else if(firstCard!=null)
				{
					// Miss with some other waiting card; the relock runs right after the 400 ms
					// reveal.
					d1.postDelayed(new Runnable() {
				        public void run() {
				           a1.setEnabled(false);a2.setEnabled(false);
						   b1.setEnabled(false);b2.setEnabled(false);
						   c1.setEnabled(false);c2.setEnabled(false);
						   d1.setEnabled(false);d2.setEnabled(false);
						   e1.setEnabled(false);e2.setEnabled(false);
						   f1.setEnabled(false);f2.setEnabled(false);
				        }}, 400);
					    	d1.postDelayed(new Runnable() {
		        				public void run() {		        					
									startnomatch(d1);
									// Shakes the waiting card, whichever one it is.
									startnomatch(firstCard);
							}}, 450);
							d1.postDelayed(new Runnable() {
								public void run() {
								startrevers(d1);
								// Flip-back of both cards; the try counter rises here.
								startrevers(firstCard);
								tris=tris+1;
								tries.setText(Integer.toString(tris));
				        }}, 800);
				    d1.postDelayed(new Runnable() {
				        public void run() {
				        	// d1 and the waiting card show the back again.
				        	d1.setImageResource(R.drawable.lock);
				        	firstCard.setImageResource(R.drawable.lock);
				        	firstCard=null;
				        	
				        	if(a11==5)
							{
								a1.setEnabled(false);a2.setEnabled(false);
							}else if(a11==0)
							{
							a1.setEnabled(true);a2.setEnabled(true);
							}if(b11==5)
							{
								b1.setEnabled(false);b2.setEnabled(false);
							}else if(b11==0)
							{
							b1.setEnabled(true);b2.setEnabled(true);
							}if(c11==5)
							{
								c1.setEnabled(false);c2.setEnabled(false);
							}else if(c11==0)
							{
							c1.setEnabled(true);c2.setEnabled(true);
							}if(d11==5)
							{
								d1.setEnabled(false);d2.setEnabled(false);
							}else if(d11==0)
							{
							d1.setEnabled(true);d2.setEnabled(true);
							}if(e11==5)
							{
								e1.setEnabled(false);e2.setEnabled(false);
							}else if(e11==0)
							{
							e1.setEnabled(true);e2.setEnabled(true);
							}if(f11==5)
							{
								f1.setEnabled(false);f2.setEnabled(false);
							}else if(f11==0)
							{
							f1.setEnabled(true);f2.setEnabled(true);
							}
				        }}, 1200);
				}
				// Not consumed.
				return false;
			}});
		// Handler for d2, mirroring d1 with d1 as the partner.
		d2.setOnTouchListener(new OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				startforwd(d2);
				mSoundManager.playSound(0);
				a1.setEnabled(false);
				a2.setEnabled(false);
				b1.setEnabled(false);
				b2.setEnabled(false);
				c1.setEnabled(false);
				c2.setEnabled(false);
				d1.setEnabled(false);
				d2.setEnabled(false);
				e1.setEnabled(false);
				e2.setEnabled(false);
				f1.setEnabled(false);
				f2.setEnabled(false);
				d2.postDelayed(new Runnable() {
			        public void run() {
						// d2 shows its face at 400 ms.
						d2.setImageResource(R.drawable.d2);
						if(a11==5)
						{
							a1.setEnabled(false);a2.setEnabled(false);
						}else if(a11==0)
						{
						a1.setEnabled(true);a2.setEnabled(true);
						}if(b11==5)
						{
							b1.setEnabled(false);b2.setEnabled(false);
						}else if(b11==0)
						{
						b1.setEnabled(true);b2.setEnabled(true);
						}if(c11==5)
						{
							c1.setEnabled(false);c2.setEnabled(false);
						}else if(c11==0)
						{
						c1.setEnabled(true);c2.setEnabled(true);
						}if(d11==5)
						{
							d1.setEnabled(false);d2.setEnabled(false);
						}else if(d11==0)
						{
						d1.setEnabled(true);d2.setEnabled(true);
						}if(e11==5)
						{
							e1.setEnabled(false);e2.setEnabled(false);
						}else if(e11==0)
						{
						e1.setEnabled(true);e2.setEnabled(true);
						}if(f11==5)
						{
							f1.setEnabled(false);f2.setEnabled(false);
						}else if(f11==0)
						{
						f1.setEnabled(true);f2.setEnabled(true);
						}
			        }}, 400);
				// d2 waits if nothing else does.
				if(firstCard==null)
				{
					firstCard=d2;
				}else if(firstCard==d1)
				{
					// d1 was waiting, so the d pair is found.
					d2.postDelayed(new Runnable() {
				        public void run() {
				    startmatch(d2);
				    startmatch(d1);
					tris=tris+1; scr=scr +10;
				    mSoundManager.playSound(1);
				    score.setText(Integer.toString(scr));
				    tries.setText(Integer.toString(tris));
				    // Six found pairs give 60 points, which passes the threshold of 55.
				    if(scr>55)
	                {
				    	final Dialog dialog = new Dialog(context);
						dialog.setContentView(R.layout.custom_dialog);
						dialog.setTitle(getResources().getString(R.string.congrate));							 
						Button dialogButton = (Button) dialog.findViewById(R.id.retry);
						Button exit = (Button) dialog.findViewById(R.id.manue);
						exit.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								 Intent intent=new Intent(Easy.this,MainActivity.class);
								  intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								  startActivity(intent);
							}
						});
						dialogButton.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								startActivity(new Intent("android.intent.action.easy"));
							
							}
						});
						dialog.show();
	                }
				        }}, 450);
					
					// No card is left waiting.
					firstCard=null;
					// Marks the d pair as found.
					d1.setEnabled(false);d2.setEnabled(false);d11=5;
				}else if(firstCard!=null)
				{
					// Miss path for d2, starting with the relock right after the 400 ms reveal.
					d2.postDelayed(new Runnable() {
				        public void run() {
				           a1.setEnabled(false);a2.setEnabled(false);
						   b1.setEnabled(false);b2.setEnabled(false);
						   c1.setEnabled(false);c2.setEnabled(false);
						   d1.setEnabled(false);d2.setEnabled(false);
						   e1.setEnabled(false);e2.setEnabled(false);
						   f1.setEnabled(false);f2.setEnabled(false);
				        }}, 400);
						d2.postDelayed(new Runnable() {
					        public void run() {								
								startnomatch(d2);
								// The waiting card shakes with d2.
								startnomatch(firstCard);
					        }}, 450);
					    	d2.postDelayed(new Runnable() {
						        public void run() {
								startrevers(d2);
								// The waiting card flips back with d2 at 800 ms.
								startrevers(firstCard);
								tris=tris+1;
								tries.setText(Integer.toString(tris));
						        }}, 800);
						d2.postDelayed(new Runnable() {
				        public void run() {
				        	// Both cards show the back drawable, and the flags reopen the unfound
				        	// pairs.
				        	d2.setImageResource(R.drawable.lock);
				        	firstCard.setImageResource(R.drawable.lock);
				        	firstCard=null;
				        	
				        	if(a11==5)
							{
								a1.setEnabled(false);a2.setEnabled(false);
							}else if(a11==0)
							{
							a1.setEnabled(true);a2.setEnabled(true);
							}if(b11==5)
							{
								b1.setEnabled(false);b2.setEnabled(false);
							}else if(b11==0)
							{
							b1.setEnabled(true);b2.setEnabled(true);
							}if(c11==5)
							{
								c1.setEnabled(false);c2.setEnabled(false);
							}else if(c11==0)
							{
							c1.setEnabled(true);c2.setEnabled(true);
							}if(d11==5)
							{
								d1.setEnabled(false);d2.setEnabled(false);
							}else if(d11==0)
							{
							d1.setEnabled(true);d2.setEnabled(true);
							}if(e11==5)
							{
								e1.setEnabled(false);e2.setEnabled(false);
							}else if(e11==0)
							{
							e1.setEnabled(true);e2.setEnabled(true);
							}if(f11==5)
							{
								f1.setEnabled(false);f2.setEnabled(false);
							}else if(f11==0)
							{
							f1.setEnabled(true);f2.setEnabled(true);
							}
				        }}, 1200);
						
				}
				// Not consumed.
				return false;
			}});
		// Handler for e1, with e2 as its partner and e11 as its flag.
		e1.setOnTouchListener(new OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				startforwd(e1);
				mSoundManager.playSound(0);
				a1.setEnabled(false);
				a2.setEnabled(false);
				b1.setEnabled(false);
				b2.setEnabled(false);
				c1.setEnabled(false);
				c2.setEnabled(false);
				d1.setEnabled(false);
				d2.setEnabled(false);
				e1.setEnabled(false);
				e2.setEnabled(false);
				f1.setEnabled(false);
				f2.setEnabled(false);
				// At 400 ms e1 shows its face and the pairs are restored by their flags.
				e1.postDelayed(new Runnable() {
			        public void run() {					
						e1.setImageResource(R.drawable.e1);
						if(a11==5)
						{
							a1.setEnabled(false);a2.setEnabled(false);
						}else if(a11==0)
						{
						a1.setEnabled(true);a2.setEnabled(true);
						}if(b11==5)
						{
							b1.setEnabled(false);b2.setEnabled(false);
						}else if(b11==0)
						{
						b1.setEnabled(true);b2.setEnabled(true);
						}if(c11==5)
						{
							c1.setEnabled(false);c2.setEnabled(false);
						}else if(c11==0)
						{
						c1.setEnabled(true);c2.setEnabled(true);
						}if(d11==5)
						{
							d1.setEnabled(false);d2.setEnabled(false);
						}else if(d11==0)
						{
						d1.setEnabled(true);d2.setEnabled(true);
						}if(e11==5)
						{
							e1.setEnabled(false);e2.setEnabled(false);
						}else if(e11==0)
						{
						e1.setEnabled(true);e2.setEnabled(true);
						}if(f11==5)
						{
							f1.setEnabled(false);f2.setEnabled(false);
						}else if(f11==0)
						{
						f1.setEnabled(true);f2.setEnabled(true);
						}
			        }}, 400);
				// First pick when nothing is waiting.
				if(firstCard==null)
				{
					firstCard=e1;
				}else if(firstCard==e2)
				{
					// e2 was waiting, so the e pair is found.
					e1.postDelayed(new Runnable() {
				        public void run() {
				     startmatch(e2);
				     startmatch(e1);
					 tris=tris+1; scr=scr +10;
					 mSoundManager.playSound(1);
					 score.setText(Integer.toString(scr));
					 tries.setText(Integer.toString(tris));
					 // Example: if four pairs were already found, scr goes from 40 to 50 here and
					 // no dialog opens.
					 if(scr>55)
                	{
						final Dialog dialog = new Dialog(context);
						dialog.setContentView(R.layout.custom_dialog);
						dialog.setTitle(getResources().getString(R.string.congrate));							 
						Button dialogButton = (Button) dialog.findViewById(R.id.retry);
						Button exit = (Button) dialog.findViewById(R.id.manue);
						exit.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								 Intent intent=new Intent(Easy.this,MainActivity.class);
								  intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								  startActivity(intent);
							}
						});
						dialogButton.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								startActivity(new Intent("android.intent.action.easy"));
							
							}
						});
						dialog.show();
					 }
				        }}, 450);
					
					// No card is left waiting.
					firstCard=null;
					// e11 = 5 keeps e1 and e2 disabled from now on.
					e1.setEnabled(false);e2.setEnabled(false);e11=5;
				}else if(firstCard!=null)
				{
					// Miss: every card is relocked right after the 400 ms reveal.
					e1.postDelayed(new Runnable() {
				        public void run() {
				           a1.setEnabled(false);a2.setEnabled(false);
						   b1.setEnabled(false);b2.setEnabled(false);
						   c1.setEnabled(false);c2.setEnabled(false);
						   d1.setEnabled(false);d2.setEnabled(false);
						   e1.setEnabled(false);e2.setEnabled(false);
						   f1.setEnabled(false);f2.setEnabled(false);
				        }}, 400);
						e1.postDelayed(new Runnable() {
					        public void run() {						        	
								startnomatch(e1);
								// The waiting card's no-match animation starts together with e1's.
								startnomatch(firstCard);
					        }}, 450);
						e1.postDelayed(new Runnable() {
							public void run() {
								startrevers(e1);
								// Both cards start turning back at 800 ms.
								startrevers(firstCard);
								tris=tris+1;
								tries.setText(Integer.toString(tris));
							}}, 800);
					e1.postDelayed(new Runnable() {
				        public void run() {
				        	// e1 and the waiting card get the back drawable at 1200 ms.
				        	e1.setImageResource(R.drawable.lock);
				        	firstCard.setImageResource(R.drawable.lock);
				        	firstCard=null;
				        	
				        	if(a11==5)
							{
								a1.setEnabled(false);a2.setEnabled(false);
							}else if(a11==0)
							{
							a1.setEnabled(true);a2.setEnabled(true);
							}if(b11==5)
							{
								b1.setEnabled(false);b2.setEnabled(false);
							}else if(b11==0)
							{
							b1.setEnabled(true);b2.setEnabled(true);
							}if(c11==5)
							{
								c1.setEnabled(false);c2.setEnabled(false);
							}else if(c11==0)
							{
							c1.setEnabled(true);c2.setEnabled(true);
							}if(d11==5)
							{
								d1.setEnabled(false);d2.setEnabled(false);
							}else if(d11==0)
							{
							d1.setEnabled(true);d2.setEnabled(true);
							}if(e11==5)
							{
								e1.setEnabled(false);e2.setEnabled(false);
							}else if(e11==0)
							{
							e1.setEnabled(true);e2.setEnabled(true);
							}if(f11==5)
							{
								f1.setEnabled(false);f2.setEnabled(false);
							}else if(f11==0)
							{
							f1.setEnabled(true);f2.setEnabled(true);
							}
				        }}, 1200);
				}
				// Not consumed.
				return false;
			}});
		// Handler for e2, mirroring e1 with e1 as the partner.
		e2.setOnTouchListener(new OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				startforwd(e2);
				mSoundManager.playSound(0);
				a1.setEnabled(false);
				a2.setEnabled(false);
				b1.setEnabled(false);
				b2.setEnabled(false);
				c1.setEnabled(false);
				c2.setEnabled(false);
				d1.setEnabled(false);
				d2.setEnabled(false);
				e1.setEnabled(false);
				e2.setEnabled(false);
				f1.setEnabled(false);
				f2.setEnabled(false);
				e2.postDelayed(new Runnable() {
			        public void run() {					
						// e2 shows its face at 400 ms.
						e2.setImageResource(R.drawable.e2);
						if(a11==5)
						{
							a1.setEnabled(false);a2.setEnabled(false);
						}else if(a11==0)
						{
						a1.setEnabled(true);a2.setEnabled(true);
						}if(b11==5)
						{
							b1.setEnabled(false);b2.setEnabled(false);
						}else if(b11==0)
						{
						b1.setEnabled(true);b2.setEnabled(true);
						}if(c11==5)
						{
							c1.setEnabled(false);c2.setEnabled(false);
						}else if(c11==0)
						{
						c1.setEnabled(true);c2.setEnabled(true);
						}if(d11==5)
						{
							d1.setEnabled(false);d2.setEnabled(false);
						}else if(d11==0)
						{
						d1.setEnabled(true);d2.setEnabled(true);
						}if(e11==5)
						{
							e1.setEnabled(false);e2.setEnabled(false);
						}else if(e11==0)
						{
						e1.setEnabled(true);e2.setEnabled(true);
						}if(f11==5)
						{
							f1.setEnabled(false);f2.setEnabled(false);
						}else if(f11==0)
						{
						f1.setEnabled(true);f2.setEnabled(true);
						}
			        }}, 400);
				// e2 becomes the waiting card.
				if(firstCard==null)
				{
					firstCard=e2;
				}else if(firstCard==e1)
				{
					// e1 was waiting, so the e pair is found.
					e2.postDelayed(new Runnable() {
				        public void run() {
					startmatch(e2);
					startmatch(e1);
					tris=tris+1; scr=scr +10;
					mSoundManager.playSound(1);
					score.setText(Integer.toString(scr));
					tries.setText(Integer.toString(tris));
					// The dialog opens only when this match brings scr to 60.
					if(scr>55)
                	{
						final Dialog dialog = new Dialog(context);
						dialog.setContentView(R.layout.custom_dialog);
						dialog.setTitle(getResources().getString(R.string.congrate));							 
						Button dialogButton = (Button) dialog.findViewById(R.id.retry);
						Button exit = (Button) dialog.findViewById(R.id.manue);
						exit.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								 Intent intent=new Intent(Easy.this,MainActivity.class);
								  intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								  startActivity(intent);
							}
						});
						dialogButton.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								startActivity(new Intent("android.intent.action.easy"));
							
							}
						});
						dialog.show();
                	}
				        }}, 450);
					
					// No card is left waiting.
					firstCard=null;
					// Marks the e pair as found.
					e1.setEnabled(false);e2.setEnabled(false);e11=5;
				}else if(firstCard!=null)
				{
					// Miss path for e2; the relock runs just after the reveal.
					e2.postDelayed(new Runnable() {
				        public void run() {
				           a1.setEnabled(false);a2.setEnabled(false);
						   b1.setEnabled(false);b2.setEnabled(false);
						   c1.setEnabled(false);c2.setEnabled(false);
						   d1.setEnabled(false);d2.setEnabled(false);
						   e1.setEnabled(false);e2.setEnabled(false);
						   f1.setEnabled(false);f2.setEnabled(false);
				        }}, 400);
						e2.postDelayed(new Runnable() {
					        public void run() {								
								startnomatch(e2);
								// The waiting card is animated along with e2.
								startnomatch(firstCard);
					        }}, 450);
						e2.postDelayed(new Runnable() {
							public void run() {
								startrevers(e2);
								// Flip-back and try count at 800 ms.
								startrevers(firstCard);
								tris=tris+1;
								tries.setText(Integer.toString(tris));
							}}, 800);
					e2.postDelayed(new Runnable() {
				        public void run() {
				        	// Back drawables at 1200 ms, then the pairs reopen from their flags.
				        	e2.setImageResource(R.drawable.lock);
				        	firstCard.setImageResource(R.drawable.lock);
				        	firstCard=null;
				        	
				        	if(a11==5)
							{
								a1.setEnabled(false);a2.setEnabled(false);
							}else if(a11==0)
							{
							a1.setEnabled(true);a2.setEnabled(true);
							}if(b11==5)
							{
								b1.setEnabled(false);b2.setEnabled(false);
							}else if(b11==0)
							{
							b1.setEnabled(true);b2.setEnabled(true);
							}if(c11==5)
							{
								c1.setEnabled(false);c2.setEnabled(false);
							}else if(c11==0)
							{
							c1.setEnabled(true);c2.setEnabled(true);
							}if(d11==5)
							{
								d1.setEnabled(false);d2.setEnabled(false);
							}else if(d11==0)
							{
							d1.setEnabled(true);d2.setEnabled(true);
							}if(e11==5)
							{
								e1.setEnabled(false);e2.setEnabled(false);
							}else if(e11==0)
							{
							e1.setEnabled(true);e2.setEnabled(true);
							}if(f11==5)
							{
								f1.setEnabled(false);f2.setEnabled(false);
							}else if(f11==0)
							{
							f1.setEnabled(true);f2.setEnabled(true);
							}
				        }}, 1200);
						
				}
				// Not consumed.
				return false;
			}});
		// Handler for f1, with f2 as its partner and f11 as its flag.
		f1.setOnTouchListener(new OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				startforwd(f1);
				mSoundManager.playSound(0);
				a1.setEnabled(false);
				a2.setEnabled(false);
				b1.setEnabled(false);
				b2.setEnabled(false);
				c1.setEnabled(false);
				c2.setEnabled(false);
				d1.setEnabled(false);
				d2.setEnabled(false);
				e1.setEnabled(false);
				e2.setEnabled(false);
				f1.setEnabled(false);
				f2.setEnabled(false);
				// f1 shows its face at 400 ms.
				f1.postDelayed(new Runnable() {
			        public void run() {					
						f1.setImageResource(R.drawable.f1);
						if(a11==5)
						{
							a1.setEnabled(false);a2.setEnabled(false);
						}else if(a11==0)
						{
						a1.setEnabled(true);a2.setEnabled(true);
						}if(b11==5)
						{
							b1.setEnabled(false);b2.setEnabled(false);
						}else if(b11==0)
						{
						b1.setEnabled(true);b2.setEnabled(true);
						}if(c11==5)
						{
							c1.setEnabled(false);c2.setEnabled(false);
						}else if(c11==0)
						{
						c1.setEnabled(true);c2.setEnabled(true);
						}if(d11==5)
						{
							d1.setEnabled(false);d2.setEnabled(false);
						}else if(d11==0)
						{
						d1.setEnabled(true);d2.setEnabled(true);
						}if(e11==5)
						{
							e1.setEnabled(false);e2.setEnabled(false);
						}else if(e11==0)
						{
						e1.setEnabled(true);e2.setEnabled(true);
						}if(f11==5)
						{
							f1.setEnabled(false);f2.setEnabled(false);
						}else if(f11==0)
						{
						f1.setEnabled(true);f2.setEnabled(true);
						}
			        }}, 400);
				// First pick.
				if(firstCard==null)
				{
					firstCard=f1;
				}else if(firstCard==f2)
				{
					// f2 was waiting, so the f pair is found.
					f1.postDelayed(new Runnable() {
				        public void run() {
					startmatch(f2);
				    startmatch(f1);
				    tris=tris+1; scr=scr +10;
				    mSoundManager.playSound(1);
				    score.setText(Integer.toString(scr));
				    tries.setText(Integer.toString(tris));
				    // Same win test as the other handlers: true only on the sixth match.
				    if(scr>55)
                	{
				    	final Dialog dialog = new Dialog(context);
						dialog.setContentView(R.layout.custom_dialog);
						dialog.setTitle(getResources().getString(R.string.congrate));							 
						Button dialogButton = (Button) dialog.findViewById(R.id.retry);
						Button exit = (Button) dialog.findViewById(R.id.manue);
						exit.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								 Intent intent=new Intent(Easy.this,MainActivity.class);
								  intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								  startActivity(intent);
							}
						});
						dialogButton.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								startActivity(new Intent("android.intent.action.easy"));
							
							}
						});
						dialog.show();
                	}
				        }}, 450);
					
					// No card is left waiting.
					firstCard=null;
					f1.setEnabled(false);
					f2.setEnabled(false);
					// f11 = 5; the reveal at 400 ms reads this and keeps the f pair off.
					f11=5;
					
				}else if(firstCard!=null)
				{
					// Miss: relocks right after the reveal.
					f1.postDelayed(new Runnable() {
				        public void run() {
				           a1.setEnabled(false);a2.setEnabled(false);
						   b1.setEnabled(false);b2.setEnabled(false);
						   c1.setEnabled(false);c2.setEnabled(false);
						   d1.setEnabled(false);d2.setEnabled(false);
						   e1.setEnabled(false);e2.setEnabled(false);
						   f1.setEnabled(false);f2.setEnabled(false);
				        }}, 400);
						f1.postDelayed(new Runnable() {
					        public void run() {
								startnomatch(f1);
								// The waiting card is animated with f1.
								startnomatch(firstCard);
					        }}, 450);
						f1.postDelayed(new Runnable() {
                            public void run() {
                           	 startrevers(f1);
                           	 // Both cards flip back at 800 ms.
                           	 startrevers(firstCard);
							tris=tris+1;
							tries.setText(Integer.toString(tris));
                            }}, 800);
				    f1.postDelayed(new Runnable() {
				        public void run() {
				        	// f1 and the waiting card show the back again at 1200 ms.
				        	f1.setImageResource(R.drawable.lock);
				        	firstCard.setImageResource(R.drawable.lock);
				        	firstCard=null;
				        	
				        	if(a11==5)
							{
								a1.setEnabled(false);a2.setEnabled(false);
							}else if(a11==0)
							{
							a1.setEnabled(true);a2.setEnabled(true);
							}if(b11==5)
							{
								b1.setEnabled(false);b2.setEnabled(false);
							}else if(b11==0)
							{
							b1.setEnabled(true);b2.setEnabled(true);
							}if(c11==5)
							{
								c1.setEnabled(false);c2.setEnabled(false);
							}else if(c11==0)
							{
							c1.setEnabled(true);c2.setEnabled(true);
							}if(d11==5)
							{
								d1.setEnabled(false);d2.setEnabled(false);
							}else if(d11==0)
							{
							d1.setEnabled(true);d2.setEnabled(true);
							}if(e11==5)
							{
								e1.setEnabled(false);e2.setEnabled(false);
							}else if(e11==0)
							{
							e1.setEnabled(true);e2.setEnabled(true);
							}if(f11==5)
							{
								f1.setEnabled(false);f2.setEnabled(false);
							}else if(f11==0)
							{
							f1.setEnabled(true);f2.setEnabled(true);
							}
				        }}, 1200);
				}
				// Not consumed.
				return false;
			}});
		// Handler for f2, mirroring f1 with f1 as the partner.
		f2.setOnTouchListener(new OnTouchListener(){

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				startforwd(f2);
				mSoundManager.playSound(0);
				a1.setEnabled(false);
				a2.setEnabled(false);
				b1.setEnabled(false);
				b2.setEnabled(false);
				c1.setEnabled(false);
				c2.setEnabled(false);
				d1.setEnabled(false);
				d2.setEnabled(false);
				e1.setEnabled(false);
				e2.setEnabled(false);
				f1.setEnabled(false);
				f2.setEnabled(false);
				f2.postDelayed(new Runnable() {
			        public void run() {					
						// f2 shows its face at 400 ms.
						f2.setImageResource(R.drawable.f2);
						if(a11==5)
						{
							a1.setEnabled(false);a2.setEnabled(false);
						}else if(a11==0)
						{
						a1.setEnabled(true);a2.setEnabled(true);
						}if(b11==5)
						{
							b1.setEnabled(false);b2.setEnabled(false);
						}else if(b11==0)
						{
						b1.setEnabled(true);b2.setEnabled(true);
						}if(c11==5)
						{
							c1.setEnabled(false);c2.setEnabled(false);
						}else if(c11==0)
						{
						c1.setEnabled(true);c2.setEnabled(true);
						}if(d11==5)
						{
							d1.setEnabled(false);d2.setEnabled(false);
						}else if(d11==0)
						{
						d1.setEnabled(true);d2.setEnabled(true);
						}if(e11==5)
						{
							e1.setEnabled(false);e2.setEnabled(false);
						}else if(e11==0)
						{
						e1.setEnabled(true);e2.setEnabled(true);
						}if(f11==5)
						{
							f1.setEnabled(false);f2.setEnabled(false);
						}else if(f11==0)
						{
						f1.setEnabled(true);f2.setEnabled(true);
						}
			        }}, 400);
				// f2 becomes the waiting card.
				if(firstCard==null)
				{
					firstCard=f2;
				}else if(firstCard==f1)
				{
					// f1 was waiting, so the f pair is found.
					f2.postDelayed(new Runnable() {
				        public void run() {
					startmatch(f2);
					startmatch(f1);
					tris=tris+1; scr=scr +10;
					mSoundManager.playSound(1);
					score.setText(Integer.toString(scr));
					tries.setText(Integer.toString(tris));
					// Win check after the counters update.
					if(scr>55)
                	{
						final Dialog dialog = new Dialog(context);
						dialog.setContentView(R.layout.custom_dialog);
						dialog.setTitle(getResources().getString(R.string.congrate));							 
						Button dialogButton = (Button) dialog.findViewById(R.id.retry);
						Button exit = (Button) dialog.findViewById(R.id.manue);
						exit.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								 Intent intent=new Intent(Easy.this,MainActivity.class);
								  intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								  startActivity(intent);
							}
						});
						dialogButton.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								startActivity(new Intent("android.intent.action.easy"));
							
							}
						});
						dialog.show();
					}
				        }}, 450);
					
					// No card is left waiting.
					firstCard=null;
					// Marks the f pair as found.
					f1.setEnabled(false);f2.setEnabled(false);f11=5;
				}else if(firstCard!=null)
				{
					// Miss path for f2, relocking right after the reveal.
					f2.postDelayed(new Runnable() {
				        public void run() {
				           a1.setEnabled(false);a2.setEnabled(false);
						   b1.setEnabled(false);b2.setEnabled(false);
						   c1.setEnabled(false);c2.setEnabled(false);
						   d1.setEnabled(false);d2.setEnabled(false);
						   e1.setEnabled(false);e2.setEnabled(false);
						   f1.setEnabled(false);f2.setEnabled(false);
				        }}, 400);
						f2.postDelayed(new Runnable() {
					        public void run() {
								startnomatch(f2);
								// The waiting card shakes with f2.
								startnomatch(firstCard);
					        }}, 450);
						f2.postDelayed(new Runnable() {
                           public void run() {
                          	 startrevers(f2);
                          	 // Both cards flip back and the try is counted.
                          	 startrevers(firstCard);
							tris=tris+1;
							tries.setText(Integer.toString(tris));
                           }}, 800);
					f2.postDelayed(new Runnable() {
				        public void run() {
				        	// f2 and the waiting card get the back drawable at 1200 ms.
				        	f2.setImageResource(R.drawable.lock);
				        	firstCard.setImageResource(R.drawable.lock);
				        	firstCard=null;
				        	
				        	if(a11==5)
							{
								a1.setEnabled(false);a2.setEnabled(false);
							}else if(a11==0)
							{
							a1.setEnabled(true);a2.setEnabled(true);
							}if(b11==5)
							{
								b1.setEnabled(false);b2.setEnabled(false);
							}else if(b11==0)
							{
							b1.setEnabled(true);b2.setEnabled(true);
							}if(c11==5)
							{
								c1.setEnabled(false);c2.setEnabled(false);
							}else if(c11==0)
							{
							c1.setEnabled(true);c2.setEnabled(true);
							}if(d11==5)
							{
								d1.setEnabled(false);d2.setEnabled(false);
							}else if(d11==0)
							{
							d1.setEnabled(true);d2.setEnabled(true);
							}if(e11==5)
							{
								e1.setEnabled(false);e2.setEnabled(false);
							}else if(e11==0)
							{
							e1.setEnabled(true);e2.setEnabled(true);
							}if(f11==5)
							{
								f1.setEnabled(false);f2.setEnabled(false);
							}else if(f11==0)
							{
							f1.setEnabled(true);f2.setEnabled(true);
							}
				        }}, 1200);
						
						
				}
				// Not consumed.
				return false;
			}});}catch(Exception v){}
	  }
	  /**
	   * Leaving by the back key mirrors the cancel image: first the menu, then the interstitial
	   * and the next ad load, then this activity closes.
	   */
	  @Override
  	public void onBackPressed() {
	  Intent intent=new Intent(this,MainActivity.class);
	  intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	  startActivity(intent);
	  // Ad failures are caught and ignored, so the activity still closes.
	  try {
		      interstitial.show();
		      interstitial.loadAd(adRequest);
		} catch (Exception e) {
		}
    	// finish() is followed by the default back handling, which on its own would also close
    	// this activity.
    	finish();
		super.onBackPressed();
  	}
	  // Each game has its own sound pool; it is freed, with its loaded sounds, when the game ends.
	  @Override
	  protected void onDestroy() {
		  // Reaches the Player's private pool directly, which Java allows from the enclosing
		  // class.
		  mSoundManager.mSoundPool.release();
		  super.onDestroy();
	  }
	  // plays the flip-open animation on a card
	  public void startforwd(ImageView card)
		{
			// Loads a new Animation on each call, so two cards animating at once never share an
			// instance.
			Animation animation = AnimationUtils.loadAnimation(this, R.anim.forwd);
			card.setAnimation(animation);
			
			// Starts at once; setAnimation above only attaches it to the view.
			card.startAnimation(animation);

			// The listener methods are empty, so nothing reacts to the end of the animation. The
			// later steps of an attempt are timed by the postDelayed delays instead.
			animation.setAnimationListener(new AnimationListener() {
public void onAnimationStart(Animation arg0) {
}
public void onAnimationRepeat(Animation arg0) {
}public void onAnimationEnd(Animation arg0) {
}});}
	  // plays the flip-back animation on a card
	  public void startrevers(ImageView card)
		{
			// A new instance per call, as in the other animation helpers.
			Animation animation = AnimationUtils.loadAnimation(this, R.anim.revers);
			card.setAnimation(animation);
			card.startAnimation(animation);

			// The empty callbacks leave the timing of the next step to the posted runnables.
			animation.setAnimationListener(new AnimationListener() {
public void onAnimationStart(Animation arg0) {}
public void onAnimationRepeat(Animation arg0) {}
public void onAnimationEnd(Animation arg0) {}});}
	  // plays the animation for a matched card
	  public void startmatch(ImageView card)
	  {
			// Loaded fresh for each of the two matched cards.
			Animation animation = AnimationUtils.loadAnimation(this, R.anim.match);
			card.setAnimation(animation);
			
			card.startAnimation(animation);

			// Nothing follows the match animation's end; score and dialog were handled before it
			// started.
			animation.setAnimationListener(new AnimationListener() {
public void onAnimationStart(Animation arg0) {}
public void onAnimationRepeat(Animation arg0) {
}
public void onAnimationEnd(Animation arg0) {}});}
	  // plays the animation for a card that did not match
	  public void startnomatch(ImageView card)
	  {
			// Each card of a miss gets its own instance, so both can shake at once.
			Animation animation = AnimationUtils.loadAnimation(this, R.anim.nomatch);
			card.setAnimation(animation);
			
			card.startAnimation(animation);

			// The callbacks are empty; the 800 ms runnable starts the flip-back no matter how long
			// this animation lasts.
			animation.setAnimationListener(new AnimationListener() {
public void onAnimationStart(Animation arg0) {}
public void onAnimationRepeat(Animation arg0) {}
public void onAnimationEnd(Animation arg0) {}});}
	  /**
	   * Thin wrapper over one SoundPool. initSounds creates the pool, the index map and the audio
	   * service handle, addSound loads a raw resource under an index the caller chooses, and the
	   * play methods look that index up. initSounds must run before any other method, since all of
	   * them use the objects it creates.
	   */
	  public class Player 
	    {
	        private SoundPool mSoundPool;
	        private HashMap<Integer, Integer> mSoundPoolMap;
	        private AudioManager  mAudioManager;
	        private Context mContext;

	        public void initSounds(Context theContext) {
	    		mContext = theContext;
	    		// At most two streams play at once, on the music stream; the last argument is the
	    		// sample-rate quality, with 0 as the default.
	    		mSoundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
	    		mSoundPoolMap = new HashMap<Integer, Integer>();
	    		// Kept so each play can read the music stream's current volume.
	    		mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
	    	}
	        public void addSound(int Index,int SoundID)
	        {
	            // load returns a sound id at once and decodes the resource in the background; the
	            // map keeps that id under the caller's index. A repeated index replaces the
	            // earlier id.
	            mSoundPoolMap.put(Index, mSoundPool.load(mContext, SoundID, 1));
	           }
	       
	        /**
	         * The index must have been registered by addSound; otherwise the lookup gives null and
	         * unboxing it throws NullPointerException.
	         */
	        public void playSound(int index) {
	       	 // The music stream's current volume index is passed as both left and right volume, so
	       	 // a muted stream gives 0.
	       	 int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		       	// Priority 1, loop count 0 (play once) and normal playback rate 1f.
		       	mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume, 1, 0, 1f);
		       	}
	       
	        	/**
	        	 * Same lookup and volume as playSound, but the sound repeats.
	        	 */
	        	public void playLoopedSound(int index) {
	       	 int streamVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		        // A loop count of -1 repeats the sound until its stream is stopped.
		        mSoundPool.play(mSoundPoolMap.get(index), streamVolume, streamVolume, 1, -1, 1f);
		             }
	        }
}
