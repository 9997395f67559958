// Stand-in for FirebaseUI's FirebaseRecyclerAdapter (2.x API) over the in-memory Firebase
// Realtime Database stand-in: it listens to the children of the query from construction on, keeps
// them in key order, announces each added, changed and removed child to the RecyclerView, and
// parses each child into the model class once, handing out that same instance until it changes.
package com.firebase.ui.database;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Query;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class FirebaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final Class<T> mModelClass;
    private final int mModelLayout;
    private final Class<VH> mViewHolderClass;
    private final List<DataSnapshot> mSnapshots = new ArrayList<>();
    private final Map<String, T> mModels = new HashMap<>();

    public FirebaseRecyclerAdapter(Class<T> modelClass, int modelLayout, Class<VH> viewHolderClass, Query ref) {
        mModelClass = modelClass;
        mModelLayout = modelLayout;
        mViewHolderClass = viewHolderClass;
        // This listener stays on the query for the adapter's whole life, since there is no
        // cleanup(), unlike FirebaseUI 2.x, whose cleanup() detaches it.
        ref.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                int index = previousChildName == null ? 0 : indexOf(previousChildName) + 1;
                mSnapshots.add(index, dataSnapshot);
                notifyItemInserted(index);
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
                int index = indexOf(dataSnapshot.getKey());
                mSnapshots.set(index, dataSnapshot);
                mModels.remove(dataSnapshot.getKey());
                notifyItemChanged(index);
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
                int index = indexOf(dataSnapshot.getKey());
                mSnapshots.remove(index);
                mModels.remove(dataSnapshot.getKey());
                notifyItemRemoved(index);
            }
        });
    }

    private int indexOf(String key) {
        for (int i = 0; i < mSnapshots.size(); i++) {
            if (mSnapshots.get(i).getKey().equals(key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mSnapshots.size();
    }

    public T getItem(int position) {
        DataSnapshot snapshot = mSnapshots.get(position);
        T model = mModels.get(snapshot.getKey());
        if (model == null) {
            // Parsing calls getValue directly, with no overridable parseSnapshot hook as
            // FirebaseUI 2.x offers.
            model = snapshot.getValue(mModelClass);
            mModels.put(snapshot.getKey(), model);
        }
        return model;
    }

    public DatabaseReference getRef(int position) {
        return mSnapshots.get(position).getRef();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mModelLayout, parent, false);
        try {
            return mViewHolderClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onBindViewHolder(VH viewHolder, int position) {
        populateViewHolder(viewHolder, getItem(position), position);
    }

    protected abstract void populateViewHolder(VH viewHolder, T model, int position);
}
