/*
 * Shows a hip image with a banner ad and an interstitial. A tap on the scan image vibrates for 50
 * ms and plays a blink animation on an overlay image, not the fade-in the other body-part screens
 * use. onCreate loads the interstitial and onBackPressed shows it before the activity closes. The
 * activity listens to the blink, but its callbacks are empty.
 */
package doctor.xrayscan.bodyparts;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Hip extends Activity implements Animation.AnimationListener {
	private StartAppAd startAppAd = new StartAppAd(this);
	private InterstitialAd interstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.hip);
		 StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", false);
		
		 // Here the text button is set up before the ads, not after them; it does not depend on
		 // them.
		 Button text = (Button) this.findViewById(R.id.textView1);
		 text.setBackgroundColor(Color.TRANSPARENT);
		 
         
		final Vibrator buttonvibration = (Vibrator) Hip.this
				.getSystemService(Context.VIBRATOR_SERVICE);

		//Ads
		AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());

		// Prepare an InterstitialAd
		interstitialAd = new InterstitialAd(this);
		// This interstitial is requested once in onCreate and shown from onBackPressed at the end
		// of this class.
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Create ad request
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading interstitial ad
		interstitialAd.loadAd(adRequest);
		
		
		final ImageView scan = (ImageView) this.findViewById(R.id.scan);
		final ImageView overlay = (ImageView) this.findViewById(R.id.hand);

		
		// Here the overlay uses the blink animation resource rather than fadein, so a tap plays a
		// different effect than on the other body-part screens.
		final Animation blinkAnimation = AnimationUtils.loadAnimation(this,
				R.anim.blink);
		blinkAnimation.setAnimationListener(this);

		scan.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Each tap vibrates, then shows the overlay and restarts the blink on it.
				buttonvibration.vibrate(50);
				overlay.setVisibility(View.VISIBLE);
				overlay.startAnimation(blinkAnimation);

			}
		});

	}
	
	/**
	 * Animation.AnimationListener requires these empty callbacks; the blink animation calls them
	 * because this activity is its listener.
	 */
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}
	
	@Override
	public void onBackPressed(){
		// Show the interstitial before leaving
		interstitialAd.show();
		// The interstitial is shown before the default back handling closes this activity.
		super.onBackPressed();
		}
}
