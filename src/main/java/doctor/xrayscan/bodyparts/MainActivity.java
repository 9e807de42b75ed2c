/*
 * Menu of six buttons, each of which opens one body-part screen (Hand, Chest, Foot, Leg, Hip or
 * Head) after a 30 ms vibration. onCreate loads a banner and one interstitial. The Hand, Chest,
 * Foot and Hip buttons show that interstitial, and the Leg and Head buttons show a StartApp ad and
 * then load another. The interstitial is requested only once, in onCreate, so every button that
 * shows it uses the same ad object.
 */
package doctor.xrayscan.bodyparts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends Activity {

	private StartAppAd startAppAd = new StartAppAd(this);

	Button imageButton;
	private InterstitialAd interstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// One Vibrator is fetched here and shared by all six click handlers, each of which gives a
		// 30 ms pulse.
		final Vibrator buttonvibration = (Vibrator) MainActivity.this
				.getSystemService(Context.VIBRATOR_SERVICE);

		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", false);

		
		// Look up the AdView as a resource and load a request.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());

		// Prepare an InterstitialAd
		interstitialAd = new InterstitialAd(this);
		// This single interstitial serves the Hand, Chest, Foot and Hip buttons, and this class
		// never calls loadAd on it again after this.
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Create ad request
		AdRequest adRequest = new AdRequest.Builder().build();

		// Begin loading interstitial ad
		interstitialAd.loadAd(adRequest);
		
		
		Button imageButton02 = (Button) findViewById(R.id.Button02);
		Button imageButton01 = (Button) findViewById(R.id.Button01);
		// The Hand button is the only one kept in a field; the other five are locals captured by
		// their own handlers.
		imageButton = (Button) findViewById(R.id.imageView1);
		Button imageButton03 = (Button) findViewById(R.id.Button03);
		Button imageButton04 = (Button) findViewById(R.id.Button04);
		Button imageButton05 = (Button) findViewById(R.id.Button05);

		imageButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				buttonvibration.vibrate(30);
				Intent intent = new Intent(MainActivity.this, Hand.class);
				startActivity(intent);
				// For Hand, the interstitial is shown after the new activity starts, while Chest,
				// Foot and Hip show it before startActivity.
				interstitialAd.show();
			}

		});

		imageButton01.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				buttonvibration.vibrate(30);
				interstitialAd.show();
				Intent intent = new Intent(MainActivity.this, Chest.class);
				startActivity(intent);

			}
		});

		imageButton02.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// For Foot, the ad is shown even before the vibration, while the Chest and Hip
				// handlers vibrate first.
				interstitialAd.show();

				buttonvibration.vibrate(30);
				Intent intent = new Intent(MainActivity.this, Foot.class);
				startActivity(intent);
			}
		});

		imageButton03.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				/// ads
				startAppAd.showAd();
				startAppAd.loadAd();

				buttonvibration.vibrate(30);
				Intent intent = new Intent(MainActivity.this, Leg.class);
				startActivity(intent);
			}
		});
		
		imageButton04.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				buttonvibration.vibrate(30);
				// For Hip, the sequence is vibrate, show the interstitial, then start the
				// activity.
				interstitialAd.show();
				Intent intent = new Intent(MainActivity.this, Hip.class);
				startActivity(intent);
	
			}
		});
		
		imageButton05.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                /// ads
				startAppAd.showAd();
				startAppAd.loadAd();

                buttonvibration.vibrate(30);
				Intent intent = new Intent(MainActivity.this, Head.class);
				startActivity(intent);
			}
		});
	}
}
