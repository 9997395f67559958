/*
 * Records a user's tracked actions as a list of ActionInfos entries, each holding an action, a
 * sub-action and a millisecond value. ActionInfos carries its own parcel code, while TrackModel's
 * parcel constructor hands the parcel to BaseModel.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Also Serializable, and so are its ActionInfos elements.
 */
public class TrackModel extends BaseModel implements Serializable, Parcelable {

    @SerializedName("ID")
    private int _ID;
    private int UserType;
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private ArrayList<ActionInfos> ActionInfos;

    /**
     * The no-arg constructor lets code build an empty model and fill it through setters.
     */
    public TrackModel() {
    }

    protected TrackModel(Parcel in) {
        super(in);
    }

    public int getID() {
        return _ID;
    }

    public void setID(int ID) {
        this._ID = ID;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int UserType) {
        this.UserType = UserType;
    }

    public ArrayList<ActionInfos> getActionInfos() {
        return ActionInfos;
    }

    public void setActionInfos(ArrayList<ActionInfos> ActionInfos) {
        this.ActionInfos = ActionInfos;
    }

    public static class ActionInfos implements Parcelable, Serializable {
        private String Action;
        private String SubAction;
        private long Milliseconds;

        /**
         * Kept beside the Parcel constructor so an entry can also be created empty and filled by
         * setters.
         */
        public ActionInfos() {
        }

        /**
         * Reads Action, SubAction, then Milliseconds, the order writeToParcel writes them;
         * reordering either side puts values into the wrong fields.
         */
        protected ActionInfos(Parcel in) {
            Action = in.readString();
            SubAction = in.readString();
            Milliseconds = in.readLong();
        }

        public String getAction() {
            return Action;
        }

        public void setAction(String Action) {
            this.Action = Action;
        }

        public String getSubAction() {
            return SubAction;
        }

        public void setSubAction(String SubAction) {
            this.SubAction = SubAction;
        }

        public long getMilliseconds() {
            return Milliseconds;
        }

        public void setMilliseconds(long Milliseconds) {
            this.Milliseconds = Milliseconds;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Action);
            dest.writeString(SubAction);
            dest.writeLong(Milliseconds);
        }

        public static final Creator<ActionInfos> CREATOR = new Creator<ActionInfos>() {
            @Override
            public ActionInfos createFromParcel(Parcel in) {
                return new ActionInfos(in);
            }

            @Override
            public ActionInfos[] newArray(int size) {
                return new ActionInfos[size];
            }
        };
    }
}
