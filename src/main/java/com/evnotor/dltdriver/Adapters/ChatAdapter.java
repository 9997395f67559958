/*
 * Binds chat messages from a Firebase query or reference into a RecyclerView and shows each one as
 * either a recipient bubble or a sender bubble. FirebaseRecyclerAdapter calls populateViewHolder
 * for each row, and the adapter's state carries over from one bind to the next. That state is the
 * unread-divider position, the highest position whose text has been recorded, and the static
 * mUserText, which is shared by every instance. Holders get the fragment in onCreateViewHolder,
 * and their click listeners call its freeCall only when populateViewHolder has tagged the row as a
 * free-call message.
 */
package com.evnotor.dltdriver.adapters;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnotor.dlt.Models.Chat;
import com.evnotor.dlt.Models.TripModel;
import com.evnotor.dltdriver.Fragments.ChatFragment;
import com.evnotor.dltdriver.R;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ChatAdapter extends FirebaseRecyclerAdapter<Chat, ChatAdapter.ChatViewHolder> {


    private DateFormat mDateFormat;
    /**
     * The context, adapter and fragment belong to this adapter. ChatViewHolder is a static nested
     * class, so each holder gets the fragment from the adapter that creates it.
     */
    private Context mContext;
    private SimpleDateFormat mSpDateFormat;
    private ChatAdapter mChatAdapter;
    private ChatFragment mChatFragment;
    /**
     * Holds the text of the message at the highest position bound so far. Because it is static,
     * every ChatAdapter instance shares it, and each constructor resets it to "English".
     */
    public static String mUserText;
    /**
     * Position of the last bound recipient row flagged as the start of the unread messages. A
     * value of 0 makes populateViewHolder hide the divider on every row, so a flag on row 0 never
     * shows.
     */
    private int mUnreadPosition;
    /**
     * Starts at 0, and the check in populateViewHolder is a strict greater-than, so row 0's text
     * is never recorded. For example, binding rows 0, 1 and 2 records 1 and then 2; scrolling back
     * to row 1 changes nothing.
     */
    private int mPositionOfLatestUserText;
    private String REF_CHAT;
    private String PATH_CHAT;
    private String PATH_STATUS;
    private String mImgUrlAdmin;
    private TripModel.ItemEntity mTrip;

    /**
     * This constructor takes a Query and leaves mTrip and the three path strings null.
     */
    public ChatAdapter(Context context, Class<Chat> modelClass, int modelLayout,
                       Query ref, ChatFragment chatFragment) {
        // The holder class is passed so that the superclass can build ChatViewHolder instances
        // itself.
        super(modelClass, modelLayout, ChatAdapter.ChatViewHolder.class, ref);
        mContext = context;
        mSpDateFormat = new SimpleDateFormat("HH:mm");
        mDateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM,
                new Locale("th"));
        mChatFragment = chatFragment;
        mChatAdapter = ChatAdapter.this;
        mUserText = "English";
        mPositionOfLatestUserText = 0;
    }

    /**
     * Unlike the Query constructor, this one also stores the trip and builds the chat and status
     * paths by appending to REF_CHAT.
     */
    public ChatAdapter(Context context, Class<Chat> modelClass, int modelLayout,
                       DatabaseReference ref, ChatFragment chatFragment, TripModel.ItemEntity trip) {
        super(modelClass, modelLayout, ChatAdapter.ChatViewHolder.class, ref);
        mContext = context;
        mTrip = trip;
        mSpDateFormat = new SimpleDateFormat("HH:mm");
        mDateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM,
                new Locale("th"));
        mChatFragment = chatFragment;
        mChatAdapter = ChatAdapter.this;
        mUserText = "English";
        mPositionOfLatestUserText = 0;
        REF_CHAT = "chat/trip_36945";
        PATH_CHAT = REF_CHAT + "/chat";
        PATH_STATUS = REF_CHAT + "/status";
    }

    @Override
    public ChatAdapter.ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The superclass creates the holder, so the fragment can only be handed over here, before
        // any click reaches the holder's listeners; otherwise those listeners would call freeCall
        // on null.
        ChatAdapter.ChatViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        viewHolder.mChatFragment = mChatFragment;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ChatViewHolder viewHolder, int position) {
        // The superclass reads the model for this position and calls populateViewHolder.
        super.onBindViewHolder(viewHolder, position);
    }

    @Override
    protected void populateViewHolder(ChatAdapter.ChatViewHolder viewHolder, final Chat model, final int position) {
        // Any exception, such as unboxing a null field of the model, is caught and printed, which
        // leaves that row only partly bound instead of crashing the list.
        try {

            // Holders are recycled, so the divider is hidden first and then shown again only where
            // the unread position matches.
            viewHolder.frameUnread.setVisibility(View.GONE);
            viewHolder.uniqueIdOfVH = getRef(position).getKey();
            // A user_id above 0 selects the recipient layout. Otherwise the sender layout is used
            // if the chat text or welcome text is non-empty, and if both are empty the row shows
            // neither layout.
            if (model.getUser_id() > 0
            ) {//recipient
                viewHolder.frameSender.setVisibility(View.GONE);
                viewHolder.frameReceive.setVisibility(View.VISIBLE);
                viewHolder.tvReceiveTime.setText(convertToStrTime(model.getCreate_date()));

                // Rows can bind in any order, so the flagged row bound most recently decides where
                // the divider goes.
                if (model.isChat_startUnread()) {
                    mUnreadPosition = position;
                    Log.d("UNREAD", "======" + position + "======");
                    Log.d("GET_UNREAD_POSITION", "Text = " + model.getChat());
                    Log.d("GET_UNREAD_POSITION", "position = " + position);
                }
                // Welcome messages show the welcome_driver text with no translated line and no
                // separator.
                if (model.getIs_welcome_msg()) {
                    viewHolder.tvReceiveMessage.setText(model.getWelcome_driver());
                    viewHolder.tvReceiveTranslateMessage.setVisibility(View.GONE);
                    viewHolder.viewLineBetweenChat.setVisibility(View.GONE);
                } else {
                    viewHolder.tvReceiveMessage.setText(model.getChat());
                    viewHolder.tvReceiveTranslateMessage.setText(model.getChat_translate());
                    viewHolder.tvReceiveTranslateMessage.setVisibility(View.VISIBLE);
                    viewHolder.tvReceiveTranslation.setVisibility(View.VISIBLE);
                    viewHolder.viewLineBetweenChat.setVisibility(View.VISIBLE);


                }

                // For example, when row 5 is flagged, binding it stores 5 and shows the divider
                // there; a row 3 bound later gets the divider hidden.
                if (mUnreadPosition != 0) {
                    if (position == mUnreadPosition) {
                        viewHolder.frameUnread.setVisibility(View.VISIBLE);
                        Log.d("SET_UNREAD_POSITION", "Text = " + model.getChat());
                        Log.d("SET_UNREAD_POSITION", "position = " + position);
                    } else {
                        viewHolder.frameUnread.setVisibility(View.GONE);
                    }

                } else {
                    viewHolder.frameUnread.setVisibility(View.GONE);
                }
                // For a free-call row, the call_from tag on frameChatReceiver is what lets its
                // click listener call freeCall, and the translation views are hidden.
                if (model.getType() != null && model.getType().equals(com.evnotor.dlt.Utils.Enum.FREECALL.KEY_CHAT_TYPE_FREECALL.getValue())) {
                    viewHolder.ivFreeCallRecipient.setVisibility(View.VISIBLE);
                    viewHolder.frameChatReceiver.setTag(model.getCall_from());
                    viewHolder.viewLineBetweenChat.setVisibility(View.GONE);
                    viewHolder.tvReceiveTranslateMessage.setVisibility(View.GONE);
                    viewHolder.tvReceiveTranslation.setVisibility(View.GONE);
                } else {
                    viewHolder.ivFreeCallRecipient.setVisibility(View.GONE);
                    // A null tag makes the recipient click listener do nothing for ordinary
                    // messages.
                    viewHolder.frameChatReceiver.setTag(null);

                    // The fragment's language detection runs only when a row beyond every earlier
                    // recorded position is bound, so rebinding older rows while scrolling doesn't
                    // trigger it again.
                    if (position > mPositionOfLatestUserText) {
                        mUserText = model.getChat();
                        mPositionOfLatestUserText = position;
                        Log.d("mUserText", mUserText + " position: " + mPositionOfLatestUserText);
                        mChatFragment.getCodeLanguage(mUserText);
                    }

                    getRef(position).getKey();

                }

            } else if ((!(model.getChat() == null) && model.getChat().length() > 0 )
                    || (!(model.getWelcome_driver() == null) && model.getWelcome_driver().length() > 0 )) {
                //sender
                viewHolder.frameSender.setVisibility(View.VISIBLE);
                viewHolder.frameReceive.setVisibility(View.GONE);
                // The read label is shown only for sender messages already marked as read.
                if (model.getIs_read()) {
                    viewHolder.tvSenderUnread.setVisibility(View.VISIBLE);
                    viewHolder.tvSenderUnread.setText(mContext.getResources().getString(R.string.chat_label_read));
                } else viewHolder.tvSenderUnread.setVisibility(View.GONE);

                if (model.getType() != null && model.getType().equals(com.evnotor.dlt.Utils.Enum.FREECALL.KEY_CHAT_TYPE_FREECALL.getValue())) {
                    viewHolder.ivFreeCall.setVisibility(View.VISIBLE);
                    // Free-call texts go through convertTextFreeCall, so the cancelled and missed
                    // keys appear as localized labels.
                    viewHolder.tvSenderMessage.setText(convertTextFreeCall(model.getChat()));
                    // Tagging frameSender with call_to enables its click listener; any other
                    // sender row gets a null tag.
                    viewHolder.frameSender.setTag(model.getCall_to());
                } else {
                    viewHolder.ivFreeCall.setVisibility(View.GONE);

                    if (model.getIs_welcome_msg()) {
                        viewHolder.tvSenderMessage.setText(convertTextFreeCall(model.getWelcome_driver()));
                    } else {
                        viewHolder.tvSenderMessage.setText(convertTextFreeCall(model.getChat()));
                    }


                    viewHolder.frameSender.setTag(null);

                    // Sender text also updates mUserText and its position, but unlike recipient
                    // text it is not passed to the fragment for language detection.
                    if (position > mPositionOfLatestUserText) {
                        mUserText = model.getChat();
                        mPositionOfLatestUserText = position;
                    }
                }
                viewHolder.tvSenderTime.setText(convertToStrTime(model.getCreate_date()));

            } else {
                viewHolder.frameSender.setVisibility(View.GONE);
                viewHolder.frameReceive.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Formats epoch milliseconds in the device's default time zone, with English month names, such
     * as "Mar 5, 14:07". A null createDate throws on unboxing, and populateViewHolder's catch
     * handles it.
     */
    private String convertToStrTime(Long createDate) {
        SimpleDateFormat format = new SimpleDateFormat("MMM d, HH:mm", Locale.ENGLISH);
        Date date = new Date(createDate);
        return format.format(date);
    }


    /**
     * Uses the same pattern as getCurrentDateTime, so the two strings are equal exactly when the
     * timestamp falls on the current day in the default time zone.
     */
    private String convertToStrTimeLayout(Long createDate) {
        SimpleDateFormat format = new SimpleDateFormat("MMM d yyyy", Locale.ENGLISH);
        Date date = new Date(createDate);
        return format.format(date);
    }

    private String getCurrentDateTime()  {
        SimpleDateFormat format = new SimpleDateFormat("MMM d yyyy", Locale.ENGLISH);
        Date date = new Date();
        return format.format(date);
    }

    /**
     * Static nested holder. Its click listeners reach the fragment through mChatFragment, set by
     * the adapter that created it.
     */
    public static class ChatViewHolder extends RecyclerView.ViewHolder {
        /**
         * Stays null until the adapter's onCreateViewHolder assigns it.
         */
        private ChatFragment mChatFragment;
        private LinearLayout frameReceive, frameSender, frameChatReceiver;
        private TextView tvSenderMessage, tvReceiveMessage, tvReceiveTime, tvSenderTime, tvReceiveTranslation, tvSenderTranslation;
        private CircleImageView imgReceive;
        private TextView tvSenderUnread;

        /**
         * Firebase key of the child last bound to this holder.
         */
        private String uniqueIdOfVH;
        private ImageView ivFreeCall, ivFreeCallRecipient;
        private ProgressBar loadingProgress;
        private View viewLineBetweenChat;
        private TextView tvReceiveTranslateMessage;
        private FrameLayout frameDatetime, frameUnread;
        private TextView tvTime;

        public ChatViewHolder(View v) {
            super(v);
            frameSender = v.findViewById(R.id.linear_layout_sender);
            tvSenderMessage = v.findViewById(R.id.tv_sender_message);
            tvSenderTime = v.findViewById(R.id.tv_sender_time);
            tvSenderTranslation = v.findViewById(R.id.tv_sender_translation);
            ivFreeCall = v.findViewById(R.id.iv_freecall);
            tvSenderUnread = v.findViewById(R.id.tv_sender_unread);
            // The tag is non-null only on free-call sender rows, which populateViewHolder tags
            // with call_to.
            frameSender.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getTag() != null) {
                        mChatFragment.freeCall();
                    }
                }
            });

            frameReceive = v.findViewById(R.id.item_recipient_message);
            tvReceiveMessage = v.findViewById(R.id.tv_recipient_message);
            tvReceiveTime = v.findViewById(R.id.tv_receive_time);
            imgReceive = v.findViewById(R.id.img_receive);
            tvReceiveTranslation = v.findViewById(R.id.tv_recipient_translation);
            loadingProgress = v.findViewById(R.id.progressbar);
            ivFreeCallRecipient = v.findViewById(R.id.iv_freecall_recipient);
            frameChatReceiver = v.findViewById(R.id.frame_chat_receiver);
            // The listener is on the inner receiver frame, which is the view that
            // populateViewHolder tags with call_from, not on frameReceive.
            frameChatReceiver.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getTag() != null) {
                        mChatFragment.freeCall();
                    }
                }
            });

            viewLineBetweenChat = v.findViewById(R.id.view_line_between_chat);
            tvReceiveTranslateMessage = v.findViewById(R.id.tv_recipient_trans_message);
            frameDatetime = v.findViewById(R.id.frame_datetime);
            tvTime = v.findViewById(R.id.tv_show_time);
            frameUnread = v.findViewById(R.id.frame_unread_message);

        }
    }

    /**
     * Only the cancelled and missed keys are replaced with string resources, and any other text is
     * returned unchanged. A null text throws, which the caller's catch absorbs.
     */
    private String convertTextFreeCall(final String text) {
        if (text.equals(com.evnotor.dlt.Utils.Enum.FREECALL.KEY_CHAT_FREECALL_TYPE_CANCELED.getValue())) {
            return mContext.getResources().getString(R.string.chat_label_Canceled);
        } else if (text.equals(com.evnotor.dlt.Utils.Enum.FREECALL.KEY_CHAT_FREECALL_TYPE_MISSED.getValue())) {
            return mContext.getResources().getString(R.string.chat_label_Missed);
        } else return text;
    }

    public interface OnTranslatorListener {
        void OnTranslatorListener(String src);
    }
}
