/*
 * Shows ChatFragment inside the base frame by inflating chat_activity and placing the fragment in
 * its chat_fragment container.
 */
package com.evnotor.dltdriver;

import android.os.Bundle;

import com.evnotor.dltdriver.Fragments.ChatFragment;

public class ChatActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);
        getSupportFragmentManager().beginTransaction().replace(R.id.chat_fragment, new ChatFragment()).commit();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
