/*
 * Plays a fade animation on the splash image. After three seconds on a background thread it starts
 * MainActivity and finishes itself, so back does not return here.
 */
package pk.gov.evmevel.kulyatiqbalurdu2;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class act_splashscreen extends AppCompatActivity  {

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        ImageView _splashImage=findViewById(R.id.IdSplashLogo);
        Animation _animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.splashfade);
        _splashImage.startAnimation(_animation);

        Thread _thread = new Thread(){
            @Override
            public void run() {
                try {
                    // The wait runs off the UI thread, so the animation keeps playing. If the
                    // sleep is interrupted, the stack trace is printed and MainActivity is not
                    // started.
                    sleep(3000);
                    Intent _intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(_intent);
                    finish();
                    super.run();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        };
        _thread.start();
    }
}
