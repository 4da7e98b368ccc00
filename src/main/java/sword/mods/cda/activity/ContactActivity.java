/*
 * Contact screen that logs a metrics event on open. When btnSend is tapped, it hands the
 * contact_email address to whichever mail app takes ACTION_SENDTO.
 */
package sword.mods.cda.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import sword.mods.cda.R;

public class ContactActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        ButterKnife.bind(this);
        sendMetrica(this, "ContactActivity");
    }

    /**
     * Opens the mail app with a message to the contact address.
     */
    @OnClick(R.id.btnSend)
    void send() {
        // ACTION_SENDTO with a mailto Uri limits the choice to apps that send mail.
        startActivity(new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + getString(R.string.contact_email))));
    }
}
