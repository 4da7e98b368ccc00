/*
 * First-run privacy screen. If PreferencesHelper says the questions need not be shown, it forwards
 * to Guide2Activity at once without a layout. Otherwise btnYes and btnNo feed answer, which first
 * asks whether the user is a child and, on no, swaps the text to the consent question.
 */
package sword.mods.cda.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import sword.mods.cda.R;
import sword.mods.cda.helper.PreferencesHelper;

/**
 * Privacy questions of the first run: is the user a child, and if not, do they consent. Once
 * answered the screen passes straight through to Guide2Activity.
 */
public class PpActivity extends BaseActivity {
    @BindView(R.id.tvPp)
    TextView tvPp;

    /**
     * True while the child question is on screen, and false once it has been answered no.
     */
    private boolean askChild = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!PreferencesHelper.isGdprShow(this)) {
            startNext();
            // return skips setContentView and binding, since the screen is already finished.
            return;
        }
        setContentView(R.layout.activity_pp);
        ButterKnife.bind(this);
        sendMetrica(this, "PpActivity");
    }

    @OnClick(R.id.btnYes)
    void yes() {
        answer(true);
    }

    @OnClick(R.id.btnNo)
    void no() {
        answer(false);
    }

    private void answer(boolean yes) {
        // Trace: yes to the child question stores child and leaves. No stores not-child and asks
        // for consent. The second answer stores the consent and leaves.
        if (askChild) {
            // setChild(true) also records the consent as refused.
            PreferencesHelper.setChild(this, yes);
            if (!yes) {
                askChild = false;
                tvPp.setText(R.string.pp_gdpr);
                return;
            }
        } else {
            PreferencesHelper.setGdpr(this, yes);
        }
        startNext();
    }

    private void startNext() {
        startActivity(new Intent(this, Guide2Activity.class));
        finish();
    }
}
