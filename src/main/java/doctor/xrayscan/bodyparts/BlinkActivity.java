package doctor.xrayscan.bodyparts;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppSDK;

/**
 * Screen that shows a bouncing message and a timed progress dialog when the start button is
 * pressed, and sets the four status buttons to fixed completed texts.
 */
public class BlinkActivity extends Activity implements Animation.AnimationListener {
	/** The dialog of the latest run; a worker whose dialog is no longer this one stops. */
	volatile ProgressDialog progressDialog;
	private InterstitialAd interstitialAd;

	Button startButton;
	TextView messageView;
	Animation bounceAnimation;
	/**
	 * Last value from computeProgress; written by the worker thread, which hands each value to the
	 * UI runnables it posts.
	 */
	private int progress = 0;
		 
	/**
	 * Created on the main thread, so posted runnables run on the UI thread, where the dialog may
	 * be touched.
	 */
	private Handler handler = new Handler();
	/**
	 * Counter kept between calls to computeProgress, so each call resumes where the last stopped.
	 */
	private long elapsed = 0L;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_blink);
		// Local views, captured by the click listener below.
		Button signalButton = (Button) findViewById(R.id.button1);
		Button cookiesButton = (Button) findViewById(R.id.button2);
		Button apkButton = (Button) findViewById(R.id.button3);
		Button malwareButton = (Button) findViewById(R.id.button4);

		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", false);

		// Look up the AdView as a resource and load a request.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());

		// Prepare an InterstitialAd
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Create ad request
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading interstitial ad
		interstitialAd.loadAd(adRequest);

		messageView = (TextView) this.findViewById(R.id.txtMessage);
		startButton = (Button) this.findViewById(R.id.btnStart);

		// The animation is loaded once and reused on every click.
		bounceAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.bounce_infinite);
		bounceAnimation.setAnimationListener(this);

		startButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

			       
				// Texts are set at once on click, before the dialog starts counting.
				messageView.setVisibility(View.VISIBLE);
				messageView.startAnimation(bounceAnimation);
				startButton.setText("SIGNAL SCAN: 100% SUCCESSFULL");
				signalButton.setText("SIGNAL STATUS   :  100% BOOSTED");
				cookiesButton.setText("COOKIES STATUS                    :  100% CLEARED");
				apkButton.setText("OBSOLETE APK STATUS        :  100% CLEARED");
				malwareButton.setText("SYS MALWARES STATUS   :  100% KILLED");

				progressDialog = new ProgressDialog(v.getContext());
				progressDialog.setCancelable(true);
				progressDialog.setMessage("Checking speed interference...\n\n"+"Optimizing battery draining apps...\n\n"+"Checking system cookies...\n\n"+"Optimizing background running apps...\n\n"+"Checking obsolete apk files...\n\n"+"Checking system junk files...\n\n"+"Checking system cache ...\n\n\n"+"Processing...\n\nplease wait..."); 
			    
				progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				progressDialog.setProgress(0);
				progressDialog.setMax(100);
				progressDialog.show();
				// This run's own dialog, so an older worker never moves or closes a newer one.
				final ProgressDialog runDialog = progressDialog;
				
					// Both counters must be reset, or a second click would find elapsed past
					// 1000000 and finish at once.
					progress = 0;
			        elapsed = 0;

			        // Start lengthy operation in a background thread
			        new Thread(new Runnable() {
			            public void run() {
			                // Takes about eight passes at 800 ms each, roughly 6.4 seconds, before
			                // progress reaches 100.
			                while (progress < 100 && progressDialog == runDialog) {
			                	
			                	
			                    // Each call returns the next checkpoint: 10, 20, 30, 40, 50, 70,
			                    // 80, then 100.
			                    progress = computeProgress();
			                    try {
			                        // Sleep for 800 milliseconds.
			                        // Just to display the progress slowly
			                        Thread.sleep(800);
			                    } catch (InterruptedException e) {
			                        e.printStackTrace();
			                    }

			                    // Update the progress bar with the value of this pass; the
			                    // field may hold the next checkpoint by the time the runnable runs.
			                    final int passProgress = progress;
			                    handler.post(new Runnable() {
			                        public void run() {
			                        	runDialog.setProgress(passProgress);
			                        }
			                    });
			                }
			                
			                // True unless a later press took over, and then this run can close only
			                // its own dialog; the extra 800 ms pause keeps 100 visible before it closes.
			                if (progress >= 100) {
			                	try {
			                        // Sleep for 800 milliseconds.
			                        // Just to display the progress slowly
			                        Thread.sleep(800);
			                    } catch (InterruptedException e) {
			                        e.printStackTrace();
			                    }

			                    runDialog.dismiss();
			                }
			            }
			        }).start();
					
					
					 
			}
		});
	}

	@Override
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}
	
	/**
	 * Counts elapsed up to the next checkpoint and returns its percent; there is no 600000
	 * checkpoint, so 50 goes straight to 70. Once elapsed passes 1000000 it returns 100 at once
	 * until elapsed is reset.
	 */
	public int computeProgress() {
	        
	        while (elapsed <= 1000000) {
	            // This is just a dummy loop
	            elapsed ++;
	            
	            if (elapsed == 100000) {
	                return 10;
	            } else if (elapsed == 200000) {
	                return 20;
	            } else if (elapsed == 300000) {
	                return 30;
	            } else if (elapsed == 400000) {
	                return 40;
	            } else if (elapsed == 500000) {
	                return 50;
	            } else if(elapsed == 700000){
	            	return 70;
	            } else if(elapsed == 800000){
	            	return 80;
	            } 
	        }
	        // Computation complete, lets return the result
	        return 100;
	 }
	
	/**
	 * The interstitial is shown before the activity finishes; it is loaded only once, in onCreate.
	 */
	@Override
	public void onBackPressed(){
		// Show the interstitial before leaving
		interstitialAd.show();
		super.onBackPressed();
	}

}
