/*
 * Start screen with two buttons: the first opens BlinkActivity and the second opens MainActivity.
 * Both buttons show a StartApp ad and then load another. On create, a banner and an interstitial
 * are also loaded, but this screen never shows the interstitial.
 */
package doctor.xrayscan.bodyparts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class FirstActivity extends Activity {
	private StartAppAd startAppAd = new StartAppAd(this);
	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainstart);

		AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());

		// Prepare an InterstitialAd
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Create ad request
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading interstitial ad
		interstitialAd.loadAd(adRequest);
		// Here the StartApp SDK is initialised after the AdMob requests, whereas the body-part
		// screens initialise it right after setting the layout.
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", false);

		Button button1 = (Button) findViewById(R.id.button1);
		Button button2 = (Button) findViewById(R.id.button2);

		button1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(FirstActivity.this,
						BlinkActivity.class);
				// This button starts the next activity before it shows the ad, whereas button2
				// shows the ad first; in both handlers loadAd follows showAd so that a later press
				// has an ad to show.
				startActivity(intent);

				startAppAd.showAd();
				startAppAd.loadAd();

			}

		});
		 button2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					startAppAd.showAd();
					startAppAd.loadAd();

					Intent intent = new Intent(FirstActivity.this,
							MainActivity.class);
					startActivity(intent);

				}

			});
	}
	 
}
