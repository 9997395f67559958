/*
 * Runs the driver's chat screen for one trip, backed by Firebase Realtime Database under
 * "chat/trip_<id>", with a "/chat" message list and a "/status" node. initFragment reads the trip
 * from the host activity's intent and builds the paths. It then creates the status listener, and
 * initChatList reads the messages once before building the adapter and keeps the status listener
 * attached. The shared mChatStatus copy is rewritten by the status listener, by onResume/onPause
 * through setChatting, and by sendChat's completion callback. Passenger messages that arrive while
 * the driver is away are queued and marked read on the next resume. The screen can also dial the
 * passenger, and it closes itself on a local trip-cancel broadcast.
 */
package com.evnotor.dltdriver.Fragments;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evnotor.dlt.Models.BaseModel;
import com.evnotor.dlt.Models.Chat;
import com.evnotor.dlt.Models.ChatStatus;
import com.evnotor.dlt.Models.DLTPushNotification;
import com.evnotor.dlt.Models.TripModel;
import com.evnotor.dlt.Utils.Enum;
import com.evnotor.dlt.Utils.PermissionHelper;
import com.evnotor.dlt.Utils.Singleton;
import com.evnotor.dlt.Utils.Utils;
import com.evnotor.dlt.fragment.LFIREFragment;
import com.evnotor.dltdriver.R;
import com.evnotor.dltdriver.adapters.ChatAdapter;
import com.evnotor.dltdriver.retrofit.DriverApiFactory;
import com.evnotor.dltdriver.retrofit.MyCallback;
import com.evnotor.dltdriver.utils.DriverSingleton;
import com.evnotor.external.sinch.PlaceCallActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class ChatFragment extends LFIREFragment implements View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback  {

    /**
     * Country image path from the intent bundle; it is only passed on as the "country_flag_url"
     * extra in freeCall.
     */
    private String mCountryImagePath;
    /**
     * Trip from the intent bundle; its ID builds every database path, and an ID of 0 is treated as
     * no trip.
     */
    private TripModel.ItemEntity mTrip;
    /**
     * Local copy of the "/status" node; it is null until the status listener's first snapshot
     * arrives, and setChatting does nothing while it is null.
     */
    private ChatStatus mChatStatus;
    /**
     * Root of this trip's chat data, e.g. trip 57 gives "chat/trip_57", so PATH_CHAT is
     * "chat/trip_57/chat" and PATH_STATUS is "chat/trip_57/status".
     */
    private String REF_CHAT;
    private String PATH_CHAT, PATH_STATUS;
    private static final String PATH_QUICK_ANS = "quick_ans";

    private RecyclerView mChatRecyclerView;
    private ChatAdapter mChatAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private TextView tvComing;
    private EditText editMessage;

    /**
     * Request code for the CALL_PHONE request, matched again in onRequestPermissionsResult.
     */
    private static final int REQ_CALL_CUSTOMER = 12;
    
    /**
     * Smallest position of an unread passenger message seen so far; starting at Integer.MAX_VALUE
     * lets the first unread message always qualify.
     */
    private int mUnreadPosition = Integer.MAX_VALUE;
    /**
     * Unread count taken from DriverSingleton at startup and used to offset the scroll to the
     * first unread message; it is zeroed in onPause so later inserts no longer use that offset.
     */
    private int mUnreadNoti = 0;
    private ProgressBar loadingProgress;
    private TextView tvToolbarTripId;
    /**
     * Mirrors the pause state, so the status listener writes driver_on_chat as !isPaused.
     */
    private boolean isPaused;
    /**
     * Set after the status listener's first online write, so that listener writes the driver
     * fields at most once per fragment instance.
     */
    private boolean isFlaggedChatting;
    ChildEventListener messageChatListener;
    private ValueEventListener mListenerStatus;
    /**
     * Finishes the host activity when the trip-cancel local broadcast arrives; it is registered in
     * onResume and unregistered in onDestroy.
     */
    private BroadcastReceiver mRegistrationBroadcastTripCancel = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("TRIP_CANCEL", "ChatFragment -> Receive Broadcast ");
            if (getActivity() == null) return;
            getActivity().finish();
        }
    };

    private MaterialDialog callDialog;
    /**
     * References to passenger messages that arrived while the driver was not on chat;
     * setChatting(true) sets is_read on each of them and then clears the list.
     */
    private Vector<DatabaseReference> vDBRefChatUnread = new Vector<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.chat_fragment, container, false);
    }


    @Override
    protected void initFragment() {
        // The spinner stays visible until an insert event arrives or the first read finds no
        // messages.
        loadingProgress = (ProgressBar) findViewById(R.id.progressbar);
        loadingProgress.setIndeterminate(true);
        loadingProgress.setVisibility(View.VISIBLE);
   
        // mTrip must be present after this block, because the path building below dereferences it.
        Bundle bundle = getActivity().getIntent().getBundleExtra(Enum.BUNDLE_KEY.BUNDLE.getStringValue());
        if (bundle != null) {
            mTrip = bundle.getParcelable(Enum.BUNDLE_KEY.TRIP_MODEL.getStringValue());
            mCountryImagePath = bundle.getString(Enum.BUNDLE_KEY.COUNTRY_IMAGE_PATH.getStringValue());
        }
        REF_CHAT = "chat/trip_" + mTrip.getID();
        PATH_CHAT = REF_CHAT + "/chat";
        PATH_STATUS = REF_CHAT + "/status";
        // Used by checkPosition to scroll back to the first of this many unread messages.
        mUnreadNoti = DriverSingleton.getInstance().getChatUnreadCount();

        // bind view and set text
        tvToolbarTripId = (TextView) findViewById(R.id.tv_toolbar_tripId);
        tvToolbarTripId.setText(getString(R.string.pickup_list_booking_id) + " : " + mTrip.getID());

        // init view
        initToolbar();

        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        // Stacking from the end keeps a short conversation pinned to the bottom, as chat lists
        // usually are.
        mLinearLayoutManager.setStackFromEnd(true);
        mChatRecyclerView = (RecyclerView) findViewById(R.id.recycler_view_chat);
        mChatRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Hides the incoming-message banner once the last item is on screen, whether the driver
        // scrolled or tapped the banner.
        mChatRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mLinearLayoutManager.findLastVisibleItemPosition() >= mChatAdapter.getItemCount() - 1) {
                    if (tvComing.getVisibility() == View.VISIBLE) {
                        tvComing.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Returns false so the touch still reaches the RecyclerView and scrolling keeps working
        // after the keyboard is hidden.
        mChatRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // hide keyboard
                Utils.hideSoftInputWindow(getActivity());
                return false;
            }
        });

        // This must run before initChatList, which attaches the mListenerStatus created here.
        watchChatListenerStatus();
        initChatList();
        findViewById(R.id.btn_send_message).setOnClickListener(this);
        editMessage = (EditText) findViewById(R.id.edit_text_message);
        tvComing = (TextView) findViewById(R.id.tv_incoming);
        tvComing.setOnClickListener(this);
        findViewById(R.id.btn_send_message_admin).setOnClickListener(this);
        findViewById(R.id.layoutHoldNeedHelp).setOnClickListener(this);
    }





    /**
     * Only builds the listener; initChatList attaches it. When the status node exists, each
     * snapshot reloads mChatStatus and resets the driver fields locally. When it is missing, a
     * default status is created and written as a whole.
     */
    private void watchChatListenerStatus() {
        mListenerStatus = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Snapshots can arrive after the fragment is detached; this skips them so
                // getActivity() and views are not touched.
                if (!isAdded()) {
                    return;
                }

                if(mTrip.getID()==0) return;

                if (dataSnapshot.exists()) {
                    mChatStatus = dataSnapshot.getValue(ChatStatus.class);
                    Log.d("ChatStatus","==============ONDATA CHANGE=========");
                    Log.d("ChatStatus","mChatStatus: "+new Gson().toJson(mChatStatus));
                    Log.d("ChatStatus","User_on_chat: "+mChatStatus.getUser_on_chat());
                    Log.d("ChatStatus","Driver_on_chat: "+mChatStatus.getDriver_on_chat());

                    mChatStatus.setUnread_driver_count(0);
                    mChatStatus.setDriver_on_chat(!isPaused);
                    // While offline the flag stays false, so the write is retried on the next
                    // snapshot. After one write, later snapshots only refresh the local copy, and
                    // setChatting does further writes.
                    if (!isFlaggedChatting&& Utils.isInternetConnect(getActivity())) {
                        DatabaseReference update = FirebaseDatabase.getInstance().getReference();
                        Map<String, Object> childUpdates = new HashMap<>();
                        childUpdates.put(PATH_STATUS + "/unread_driver_count", mChatStatus.getUnread_driver_count());
                        childUpdates.put(PATH_STATUS + "/driver_on_chat", mChatStatus.getDriver_on_chat());
                        // updateChildren touches only these two fields, so passenger-side fields
                        // such as user_on_chat are not overwritten.
                        update.updateChildren(childUpdates);
                        isFlaggedChatting = true;
                        Log.d("ChatStatus","==============AFTER UPDATE=========");
                        Log.d("ChatStatus","mChatStatus: "+new Gson().toJson(mChatStatus));
                        Log.d("ChatStatus","User_on_chat: "+mChatStatus.getUser_on_chat());
                        Log.d("ChatStatus","Driver_on_chat: "+mChatStatus.getDriver_on_chat());
                    }

                } else {
                    // Default for a trip whose chat has never started: the driver is on chat, the
                    // passenger is not, and both unread counts are 0.
                    mChatStatus = new ChatStatus();
                    mChatStatus.setDriver_on_chat(true);
                    mChatStatus.setUser_on_chat(false);
                    mChatStatus.setUnread_driver_count(0);
                    mChatStatus.setUnread_user_count(0);
                    updateDatabase(PATH_STATUS, mChatStatus);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                if (!isAdded()) {
                    return;
                }
            }
        };
    }


    private void initToolbar() {
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation goes through the activity, so it behaves like the system back
                // button.
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before the status write, so a status snapshot arriving afterwards also writes
        // driver_on_chat as true.
        isPaused = false;
        setChatting(true);
        // Removed first, so resuming again does not register the receiver twice.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mRegistrationBroadcastTripCancel);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mRegistrationBroadcastTripCancel,
                new IntentFilter(Enum.BUNDLE_KEY.TRIP_CANCELED.getStringValue()));
    }

    @Override
    public void onPause() {
        super.onPause();
        // From here on, status snapshots write driver_on_chat as false and checkPosition queues
        // unread messages.
        isPaused = true;
        setChatting(false);
        mUnreadNoti = 0;
    }

    /**
     * With a trip ID of 0, it shows a toast and finishes. Otherwise a single read of the message
     * list decides when the adapter is built, and the status listener is attached for the lifetime
     * of the fragment.
     */
    private void initChatList() {
        if(mTrip.getID()==0) {
            Toast.makeText(getActivity(), "No Trip", Toast.LENGTH_LONG).show();
            getActivity().finish();
            return;
        }
        getDatabaseRef().child(PATH_CHAT).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (!isAdded()) {
                    return;
                }
                // An empty chat produces no insert event, and that event is the only other place
                // the spinner is hidden.
                if (!dataSnapshot.exists()) {
                    loadingProgress.setVisibility(View.GONE);
                }
                initRecyclerView();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        // This is a continuous listener; onDestroy removes it through removeListener.
        getDatabaseRef().child(PATH_STATUS).addValueEventListener(mListenerStatus);
    }


    /**
     * Does nothing before the first status snapshot, for trip 0, or while offline. Otherwise it
     * writes unread_driver_count 0 and the given driver_on_chat value. On true, it also marks the
     * queued messages read.
     */
    private void setChatting(boolean chatting) {
        if(mChatStatus!=null&&mTrip.getID()!=0 ) {
            if(!Utils.isInternetConnect(getActivity())) return;
            mChatStatus.setUnread_driver_count(0);
            mChatStatus.setDriver_on_chat(chatting);
            Log.d("ChatStatus","==============SET CHATTING=========");
            Log.d("ChatStatus","mChatStatus: "+new Gson().toJson(mChatStatus));
            Log.d("ChatStatus","Lang: "+mChatStatus.getTranslate_lang());
            Log.d("ChatStatus","Latest_msg: "+mChatStatus.getLatest_chat());


            DatabaseReference update = FirebaseDatabase.getInstance().getReference();
            Map<String, Object> childUpdates = new HashMap<>();
            childUpdates.put(PATH_STATUS + "/unread_driver_count", mChatStatus.getUnread_driver_count());
            childUpdates.put(PATH_STATUS + "/driver_on_chat", mChatStatus.getDriver_on_chat());
            update.updateChildren(childUpdates);

            Log.d("ChatStatus","==============UPDATE SET CHATTING=========");
            Log.d("ChatStatus","mChatStatus: "+new Gson().toJson(mChatStatus));
            Log.d("ChatStatus","Driver_on_chat: "+mChatStatus.getDriver_on_chat());
            Log.d("ChatStatus","User_on_chat: "+mChatStatus.getUser_on_chat());

            // Queued messages are marked read only when the driver comes back; e.g. two messages
            // queued during a pause get is_read true on resume and the list empties.
            if(chatting) {
                Map<String, Object> map = new HashMap<>();
                map.put("is_read", true);
                for(int i=0;i<vDBRefChatUnread.size();i++){
                    vDBRefChatUnread.get(i).updateChildren(map);
                }
                vDBRefChatUnread.clear();
            }
        }
    }

    /**
     * bind data list to view
     */
    private void initRecyclerView() {
        DatabaseReference ref = getDatabaseRef().child(PATH_CHAT);
        // keepSynced keeps this message list cached locally while the screen is open.
        ref.keepSynced(true);
        // The adapter reads Chat items straight from the database reference and is given this
        // fragment and the trip.
        mChatAdapter = new ChatAdapter(getActivity(), Chat.class, R.layout.item_message, ref, this, mTrip);
        mChatAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Only the first item of an inserted batch, at positionStart, decides the
                // scrolling and read handling.
                super.onItemRangeInserted(positionStart, itemCount);
                int currentItemCount = mChatAdapter.getItemCount();
                // Read before the layout reflects the insert, so it still describes the old list;
                // it is -1 when no item is fully visible.
                int lastVisiblePosition = mLinearLayoutManager.findLastCompletelyVisibleItemPosition();
                Chat chat = mChatAdapter.getItem(positionStart);

                Log.d("ChatStatus","==============onItemRangeInserted=========");
                Log.d("ChatStatus","ChatMessage: "+chat.getChat());

                // messages carrying a user id come from the passenger
                boolean isFromUser = chat.getUser_id()>0;

                // Only passenger messages can show the banner or be marked read; the driver's own
                // messages always scroll into view.
                if(isFromUser) {
                    checkPosition(chat, currentItemCount, lastVisiblePosition, positionStart);
                } else {
                    mChatRecyclerView.scrollToPosition(positionStart);
                }

                loadingProgress.setVisibility(View.GONE);
            }
        });
        mChatRecyclerView.setAdapter(mChatAdapter);
    }



    /**
     * A message counts as at the bottom when nothing is fully visible, or when it is the last item
     * and the item just before it was the last fully visible one. Example: items 0..9 with 9
     * visible, new item at 10, count 11: 10 >= 10 and 9 == 9, so it scrolls. If only item 5 was
     * visible, the banner is shown.
     */
    private void checkPosition(Chat chat, int currentItemCount, int lastVisiblePosition, int positionStart) {

        // if the list is already at the bottom, scroll to the new message;
        // otherwise display the 'incoming' view for it
        if (lastVisiblePosition == -1 ||
                (positionStart >= (currentItemCount - 1) && lastVisiblePosition == (positionStart - 1))) {
            // read messages are scrolled to directly, unread ones to the first unread message
            if (chat.getIs_read()) {
                mChatRecyclerView.scrollToPosition(positionStart);
            } else {
                if(mUnreadNoti!=0) {
                    // Example: mUnreadNoti 3 and positionStart 10 scroll to position 8, the first
                    // of the three unread, with a 20-pixel offset; when the count is 0, an unread
                    // message does not move the list.
                    mLinearLayoutManager.scrollToPositionWithOffset(positionStart - mUnreadNoti + 1, 20);
                }
            }
        } else {
            showIncomingMsgUI(chat);

        }

        // Because mUnreadPosition only decreases, only the earliest unread message seen gets
        // chat_startUnread set.
        if (!chat.getIs_read()) {
            if (mUnreadPosition > positionStart) {
                Log.d("UNREAD","======Set flag to display unread message======");
                Log.d("UNREAD","======"+mUnreadPosition+"======");
                Log.d("UNREAD","======"+positionStart+"======");
                mUnreadPosition = positionStart;
                chat.setChat_startUnread(true);
            }

            // When the driver is on chat, the message is marked read at once. Otherwise its
            // reference is queued for setChatting(true), and the method returns.
            if(mChatStatus.getDriver_on_chat()) {
                Map<String, Object> updateRead = new HashMap<>();
                updateRead.put("is_read",true);
                mChatAdapter.getRef(positionStart).updateChildren(updateRead);
            }else{
                vDBRefChatUnread.add(mChatAdapter.getRef(positionStart));
                return;
            }
        }
    }

    /**
     * view 'incoming' for a message
     * shows the passenger's new message
     * @param chat
     */
    private void showIncomingMsgUI(Chat chat) {

        // The banner is shown first and hidden again if building its text throws a
        // NullPointerException.
        tvComing.setVisibility(View.VISIBLE);
        try {
            tvComing.setText("ผู้โดยสาร:" + chat.getChat());
        } catch (NullPointerException ex) {
            tvComing.setVisibility(View.GONE);
            ex.printStackTrace();
        }
    }

    /**
     * Send chat message to cloud
     *
     * @param message input string
     */
    private void sendChat(final String message, String translate) {

        // is_read starts true only if the passenger is on chat when the message is sent, so a
        // message the passenger is viewing is not counted unread.
        Chat chat = new Chat();
        chat.setChat(message);
        chat.setDriver_id(mTrip.getDriverID());
        // Push here (is_read: true: user has read, false: otherwise). Before the first status
        // snapshot the passenger is taken as not on chat.
        chat.setIs_read(mChatStatus != null && mChatStatus.getUser_on_chat());
        chat.setType(Enum.FREECALL.KEY_CHAT_TYPE_TEXT.getValue());
        chat.setChat_translate(translate);

        // The status update and the push notification run only from the write's completion
        // callback, and only when the write succeeded.
        pushDatabase(PATH_CHAT, chat, new DatabaseReference.CompletionListener() {
            @Override
            public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                // On a failed write the status and notification steps are skipped, so unread
                // counts stay unchanged.
                if (databaseError != null) {
                    return;
                }
                // check is_read of user -> increment unread count
                if (!mChatStatus.getUser_on_chat()) {
                    mChatStatus.setUnread_user_count(mChatStatus.getUnread_user_count() + 1);
                }
                mChatStatus.setLatest_chat(message);

                // driver sent => driver on chat => unread_driver_count = 0
                mChatStatus.setUnread_driver_count(0);
                mChatStatus.setDriver_on_chat(true);

                // The whole status is written, with an update timestamp added by
                // toMapWithUpdateTimestamp.
                updateDatabase(PATH_STATUS, mChatStatus.toMapWithUpdateTimestamp());

                /**
                 * add Push Notification here
                 */
                setPushNotificationApi(message, Enum.FREECALL.KEY_CHAT_TYPE_PUSH_NOTI_CHAT.getValue());
            }
        });

        // clear message in edit text
        ((EditText) findViewById(R.id.edit_text_message)).setText("");
    }

    /**
     * Send message to user
     *
     * @param message input string
     */
    public void setPushNotificationApi(String message, String type) {

        // Notifies only this trip's passenger (empty driver list) with event ID 10, titled with
        // the driver's name and authorised with the app token; only a successful response is
        // logged.
        List<Integer> userIDs = new ArrayList<>();
        userIDs.add(mTrip.getUserID());
        DLTPushNotification dltPushNotification = new DLTPushNotification();
        dltPushNotification.setUserIDs(userIDs);
        dltPushNotification.setDriverIDs(new ArrayList<Integer>());
        dltPushNotification.setEventID(10);
        dltPushNotification.setTitle(mTrip.getDriverName());
        dltPushNotification.setMessage(message);
        dltPushNotification.setParam("0");
        dltPushNotification.setSound("");
        dltPushNotification.setSourceTypeID(Enum.SOURCE_TYPE.DLT.getValue());

        DriverApiFactory.getInterface().pushNotifications(Singleton.getInstance().getAppToken(), dltPushNotification, new MyCallback<BaseModel>() {
            @Override
            public void ok(BaseModel data) {
                Log.d("pushNoti_Success", data.getMessage());
            }
        });
    }


    @Override
    public void onClick(View v) {
        // The send branch rejects blank or whitespace-only text. The trimmed text is sent as both
        // the message and its translation, and the button is disabled only while sendChat starts
        // the asynchronous write.
        int id = v.getId();
        if (id == R.id.btn_send_message) {
            if (editMessage.getText().toString().trim().length() == 0 || editMessage.getText().toString().equals("")) {
                Singleton.toast(getActivity(), getContext().getString(R.string.chat_enter_ms), Toast.LENGTH_SHORT);
                return;
            }
            findViewById(R.id.btn_send_message).setEnabled(false);
            sendChat(editMessage.getText().toString().trim(),editMessage.getText().toString().trim());
            findViewById(R.id.btn_send_message).setEnabled(true);
        } else if (id == R.id.tv_incoming) {
            // Jumping to the last item lets the scroll listener hide the banner.
            mLinearLayoutManager.scrollToPosition(mChatAdapter.getItemCount() - 1);
        } else if (id == R.id.layoutHoldNeedHelp) {
            // The help action needs a trip and a logged-in user model. It dials directly if the
            // phone permission is granted, and otherwise requests it, continuing in
            // onRequestPermissionsResult.
            if (mTrip == null || Singleton.getInstance().getUserModel() == null) {
                Singleton.toast(getActivity(), getString(R.string.pickup_list_trip_error), Toast.LENGTH_LONG);
                return;
            }
            if (PermissionHelper.isGrantedPhonePermission(getContext())) {
                callToCustomer();
            } else {
                requestPhonePermissions(REQ_CALL_CUSTOMER);
            }
        }
    }

    /**
     * The snackbar's OK action opens the app's system settings, where the phone permission can be
     * turned on by hand.
     */
    private void showSnackBarNeedPhonePermission() {
        Snackbar.make(mChatRecyclerView, R.string.permissions_phone_request, Snackbar.LENGTH_LONG)
                .setAction("OK", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Singleton.openAppSetting(getContext());
                    }
                })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQ_CALL_CUSTOMER : {
                // An empty grantResults, as when the request is interrupted, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callToCustomer();
                } else {
                    // The settings snackbar is shown only when the helper reports that no
                    // rationale should be shown.
                    if(!PermissionHelper.shouldShowRequestPhonePermission(getActivity())) {
                        showSnackBarNeedPhonePermission();
                    }
                }
            }
        }
    }

    private void requestPhonePermissions(int reqCode) {
        // Requests CALL_PHONE through the host activity with the given request code.
        ActivityCompat.requestPermissions(getActivity(),
                new String[]{Manifest.permission.CALL_PHONE},
                reqCode);
    }

    private void callToCustomer() {
        String telNumber = mTrip.getUserPhone();
        // ACTION_DIAL opens the dialer with the passenger's number filled in; the driver still
        // places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telNumber));
        startActivity(intent);
    }


    /**
     * call to customer via PlaceCallActivity
     */
    public void freeCall() {
        // Same guard as the help action: a trip and a user model are needed for the caller and
        // recipient details.
        if(mTrip == null || Singleton.getInstance().getUserModel() == null) {
            Singleton.toast(getActivity(), getString(R.string.pickup_list_trip_error), Toast.LENGTH_LONG);
            return;
        }
        String callerName = Singleton.getInstance().getUserModel().getItem().getName();
        String callerImgUrl = (Singleton.getInstance().getUserModel().getPrefixURL()+Singleton.getInstance().getUserModel().getItem().getProfilePhoto());
        String recipientImgUrl = mTrip.getPrefixURL()+mTrip.getUserPhoto();
        String recipientName = mTrip.getUserName();
        // The recipient is addressed as "user:" plus the passenger ID, e.g. "user:42".
        String recipientId = "user:" + mTrip.getUserID();
        /**
         * define and put these params to intent to push data to PlaceCallActivity
         * 1. url image avatar
         * 2. callerName: driver name
         * 3. recipientId: "user:" + "userID" with userID value is current user driver connect to
         * 4. recipientName: user name
         * 5. recipientDisplayScore: user score in str
         * 6. callerDisplayScore: driver score in str
         */
        DriverSingleton.getInstance().getCountryModel();
        // Avatar URLs travel in a nested Bundle under "info"; the names, IDs, scores and trip
        // details are top-level extras.
        Bundle plusInfo = new Bundle();
        plusInfo.putString("caller_img", callerImgUrl);
        plusInfo.putString("recipient_img", recipientImgUrl);

        Intent callScreen = new Intent(getActivity(), PlaceCallActivity.class);
        callScreen.putExtra("info", plusInfo);
        // A missing driver name is sent as an empty string rather than null.
        callerName = callerName==null?"":callerName;
        callScreen.putExtra("caller_name", callerName);
        callScreen.putExtra("recipient_name", recipientName);
         callScreen.putExtra("recipient_id", recipientId);
        callScreen.putExtra("is_driver", true);
        callScreen.putExtra("trip_id", mTrip.getID());

        callScreen.putExtra("recipient_display_score", String.valueOf(mTrip.getUserScore()));
        callScreen.putExtra("caller_display_score", String.valueOf(mTrip.getDriverScore()));
        callScreen.putExtra("country_flag_url", mCountryImagePath);
        callScreen.putExtra("country_name", mTrip.getUserCountryName());
        callScreen.putExtra("car_model", mTrip.getCarModel());
        // Request code 8005; onActivityResult only forwards the result to the superclass.
        startActivityForResult(callScreen, 8005);
    }

    public void getCodeLanguage(String message){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("message", message);
        // Sets the translation language to "th" and writes the whole status object back to the
        // status path.
        mChatStatus.setTranslate_lang("th");
        updateDatabase(PATH_STATUS, mChatStatus);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void eventBus(Bundle savedInstanceState) {

    }


    @Override
    public void onDestroy() {
        // Detaches the status listener through the base class, detaches the message listener if
        // one was set, and drops the trip-cancel receiver before the fragment is destroyed.
        if (mListenerStatus != null) {
            removeListener(mListenerStatus);
        }
        if (messageChatListener != null) {
            getDatabaseRef().child(PATH_CHAT).removeEventListener(messageChatListener);
        }
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mRegistrationBroadcastTripCancel);
        super.onDestroy();
    }
}
