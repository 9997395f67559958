/*
 * Abstract base fragment that gives subclasses Retrofit helpers, a broadcast-based event bus,
 * fragment transaction shortcuts and dialog helpers. onViewCreated stores the view, sets up touch
 * handling and then calls initFragment, and registerEventBus routes broadcasts for chosen actions
 * into eventBus. Enqueued calls are collected in vCall and registered receivers in hReceiver;
 * onDestroyView cancels the calls and unregisters the receivers. Each API callback returns early
 * once the fragment is no longer added, so its listener is not called after that.
 */
package com.evnotor.dlt.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evnotor.dlt.Api.ApiEndpointInterface;
import com.evnotor.dlt.Api.DLTApiFactory;
import com.evnotor.dlt.Models.Resp;
import com.evnotor.dlt.Utils.ApiUrlHelper;
import com.evnotor.dlt.Utils.OnAPICallListener;
import com.evnotor.dlt.Utils.Utils;
import com.evnotor.dlt.converter.ToStringConverterFactory;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Vector;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class LFragment extends Fragment {
    /**
     * Root view stored by onViewCreated; findViewById dereferences it, so calling findViewById
     * before then throws a NullPointerException.
     */
    private View mView;
    protected LayoutInflater mInflater;
    private Vector<Call> vCall = new Vector<>();
    /**
     * One receiver per action, keyed by the action string; unregisterEventBus and clearEventBus
     * can reach only the receivers still in this map.
     */
    private HashMap<String, BroadcastReceiver> hReceiver = new HashMap<>();

    protected abstract void initFragment();

    protected abstract void eventBus(Bundle args);

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mInflater = getActivity().getLayoutInflater();
        mView = view;
        // Returning true consumes every touch that reaches the root, so taps on its empty areas
        // don't pass through to views behind this fragment.
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Only direct children get this listener, not deeper descendants. EditText is skipped so
        // that tapping it doesn't hide the keyboard it opens, and returning false lets each child
        // still handle the touch after the keyboard is hidden.
        if (mView instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) mView).getChildCount(); i++) {
                View v = ((ViewGroup) mView).getChildAt(i);
                if (!(v instanceof EditText)) {
                    v.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            Utils.hideSoftInputWindow(getActivity());
                            return false;
                        }
                    });
                }
            }
        }
        // Called last so that subclass setup sees mView and mInflater already set.
        initFragment();
    }

    protected View findViewById(int viewId) {
        return mView.findViewById(viewId);
    }

    protected void registerEventBus(final String action) {
        hReceiver.put(action, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The receiver passes the intent's extras to eventBus, which gets null when a
                // broadcast carries no extras.
                eventBus(intent.getExtras());
            }
        });
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action);
        getActivity().registerReceiver(hReceiver.get(action), intentFilter);
    }

    /**
     * Same as the single-action overload, repeated for each action, with a separate receiver and
     * filter per action.
     */
    protected void registerEventBus(String... action) {
        for (int i = 0; i < action.length; i++) {
            hReceiver.put(action[i], new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    eventBus(intent.getExtras());
                }
            });
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(action[i]);
            getActivity().registerReceiver(hReceiver.get(action[i]), intentFilter);
        }
    }

    protected void unregisterEventBus(String action) {
        // Map.remove returns null for an action that isn't in the map, so the action must
        // currently be registered.
        getActivity().unregisterReceiver(hReceiver.remove(action));
    }

    protected void clearEventBus() {
        for (BroadcastReceiver receiver : hReceiver.values()) {
            getActivity().unregisterReceiver(receiver);
        }
        // Cleared after the loop, because removing entries while iterating values() would throw
        // ConcurrentModificationException.
        hReceiver.clear();
    }

    protected void driveEventBus(String eventName, Bundle args) {
        Intent intent = new Intent();
        intent.setAction(eventName);
        intent.putExtras(args);
        // The broadcast is sent through the activity, so every receiver registered for eventName,
        // in this or any other LFragment, gets args through its eventBus.
        getActivity().sendBroadcast(intent);
    }

    @Override
    public void onDestroyView() {
        // Ties the tracked calls and receivers to the view's lifetime: all of them are canceled or
        // unregistered here, before super tears the view down.
        cancelCallAPI();
        clearEventBus();
        super.onDestroyView();
    }

    /**
     * Retrofit call with auto Json and String converter
     **/
    protected ApiEndpointInterface initAPI() {
        // Same client setup as LActivity.initAPI: the base URL gets the trailing slash Retrofit
        // requires, and the string converter is consulted before Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.getApiUrl(DLTApiFactory.getBuildNumber()) + "/")
                .addConverterFactory(new ToStringConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(ApiEndpointInterface.class);
    }

    protected ApiEndpointInterface initTranslateAPI() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("")
                .addConverterFactory(new ToStringConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(ApiEndpointInterface.class);
    }

    /**
     * Uses the given Gson for JSON bodies, so its type adapters and naming rules apply; the string
     * converter still gets first choice.
     */
    protected ApiEndpointInterface initAPI(Gson gson) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.getApiUrl(DLTApiFactory.getBuildNumber()) + "/")
                .addConverterFactory(new ToStringConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return retrofit.create(ApiEndpointInterface.class);
    }

    /**
     * Cancels every tracked call, finished or not, and then empties the list.
     */
    protected void cancelCallAPI() {
        for (int i = 0; i < vCall.size(); i++) {
            vCall.get(i).cancel();
        }
        vCall.clear();
    }

    /**
     * Unlike the LActivity version, a non-200 or empty-body response reaches neither listener
     * method; only transport errors are reported, with code 500.
     */
    protected void callAPIBaseModel(Call call, OnAPICallListener listener) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                    listener.onResponse(call, response.body());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                t.printStackTrace();
                if (!isAdded()) {
                    return;
                }
                listener.onFailure(500, t.getMessage(), call.request().url().toString());
            }
        });
        vCall.add(call);
    }

    /**
     * The body type must extend Resp because of the cast. A 200 reply whose Resp status is not 200
     * goes to onFailure with HTTP code 200 and the Resp message, and there is no 401 hook here.
     */
    protected void callAPI(Call call, OnAPICallListener listener) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                    if (((Resp) response.body()).getStatus() != 200) {
                        listener.onFailure(response.code(), ((Resp) response.body()).getMessage(), response.raw().request().url().toString());
                        return;
                    }
                    listener.onResponse(call, response.body());
                } else {
                    System.out.println("LFragment onResponse failure " + response.message() + " " + response.raw().request().url().toString());
                    listener.onFailure(response.code(), response.message(), response.raw().request().url().toString());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                t.printStackTrace();
                if (!isAdded()) {
                    return;
                }
                listener.onFailure(500, t.getMessage(), call.request().url().toString());
            }
        });
        vCall.add(call);
    }

    protected void callAPI(Call call, OnAPICallListener listener, final int maxRetry) {
        // A one-element array, so the anonymous callback can change a count that is shared by the
        // original call and all of its clones.
        final int[] retryCount = {0};
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                    if (((Resp) response.body()).getStatus() != 200) {
                        listener.onFailure(response.code(), ((Resp) response.body()).getMessage(), response.raw().request().url().toString());
                        return;
                    }
                    listener.onResponse(call, response.body());
                } else {
                    System.out.println("LFragment onResponse failure " + response.message() + " " + response.raw().request().url().toString());
                    listener.onFailure(response.code(), response.message(), response.raw().request().url().toString());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                t.printStackTrace();
                // Once detached, the fragment stops retrying and reports nothing.
                if (!isAdded()) {
                    return;
                }
                // Only transport failures are retried, not a canceled call. For example, maxRetry 2
                // allows up to three attempts before a single onFailure. Each retry is tracked, so
                // cancelCallAPI stops it too.
                if (retryCount[0] < maxRetry && !call.isCanceled()) {
                    // A Retrofit call can run only once, so each retry runs on a clone; the same
                    // callback object is reused so that the count carries over.
                    Call retry = call.clone();
                    vCall.add(retry);
                    retry.enqueue(this);
                    ++retryCount[0];
                } else {
                    listener.onFailure(500, t.getMessage(), call.request().url().toString());
                }

            }
        });
        vCall.add(call);
    }

    protected void callAPI401(Call call, OnAPICallListener listener) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (!isAdded()) {
                    return;
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                t.printStackTrace();
                if (!isAdded()) {
                    return;
                }

            }
        });
        // Tracked like the other calls, so onDestroyView cancels it.
        vCall.add(call);
    }

    /**
     * Fragment handle
     **/

    protected void addFragment(FragmentActivity fragmentActivity, int layoutId, Fragment fragment) {
        FragmentTransaction fTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        // The tag is fragment.getClass().toString(), such as "class
        // com.evnotor.dlt.fragment.LFIREFragment", so getFragment by tag needs that exact form,
        // not the simple or plain class name.
        fTransaction.add(layoutId, fragment, fragment.getClass().toString());
        // commitAllowingStateLoss commits even after the activity has saved its state, at the cost
        // that the change is lost if the activity is later restored from that state.
        fTransaction.commitAllowingStateLoss();
    }

    protected void addFragmentToBackStack(FragmentActivity fragmentActivity, int layoutId, Fragment fragment) {
        FragmentTransaction fTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        fTransaction.add(layoutId, fragment, fragment.getClass().toString());
        // Pressing back pops this add, removing the fragment again.
        fTransaction.addToBackStack(fragment.getClass().toString());
        fTransaction.commitAllowingStateLoss();
    }

    protected void addFragmentToBackStack(FragmentActivity fragmentActivity, int layoutId, Fragment fragment, int transit) {
        FragmentTransaction fTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        fTransaction.add(layoutId, fragment, fragment.getClass().toString());
        fTransaction.setTransition(transit);
        fTransaction.addToBackStack(fragment.getClass().toString());
        fTransaction.commitAllowingStateLoss();
    }

    protected void addFragmentToBackStack(FragmentActivity fragmentActivity, int layoutId, Fragment fragment, int enter, int exit, int popEnter, int popExit) {
        FragmentTransaction fTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        // The animations are set before add because they apply only to operations added after them
        // in the same transaction.
        fTransaction.setCustomAnimations(enter, exit, popEnter, popExit);
        fTransaction.add(layoutId, fragment, fragment.getClass().toString());
        fTransaction.addToBackStack(fragment.getClass().toString());
        fTransaction.commitAllowingStateLoss();
    }

    protected void replaceFragment(FragmentActivity fragmentActivity, int layoutId, Fragment fragment) {
        FragmentTransaction fTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        fTransaction.replace(layoutId, fragment, fragment.getClass().toString());
        fTransaction.commitAllowingStateLoss();
    }

    public void popBackStack(FragmentActivity fragmentActivity) {
        // Pops synchronously instead of scheduling the pop, and discards the boolean that tells
        // whether anything was popped.
        fragmentActivity.getSupportFragmentManager().popBackStackImmediate();
    }

    public void popAllBackStack(FragmentActivity fragmentActivity) {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, leaving only the fragments
        // that were added without the back stack.
        fragmentActivity.getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    protected Fragment getFragment(FragmentActivity fragmentActivity, int idFragment) {
        return fragmentActivity.getSupportFragmentManager().findFragmentById(idFragment);
    }

    protected Fragment getFragment(FragmentActivity fragmentActivity, String tag) {
        return fragmentActivity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Dialog handlers
     **/
    protected LFragmentDialog showDialog(int layoutId, int style, LFragmentDialog.OnViewCycle onViewCycle) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        LFragmentDialog dialog = LFragmentDialog.newInstance(layoutId, style, onViewCycle);
        // The dialog is added with tag "dialog" and no container, on the activity's manager rather
        // than the child manager, and the instance is returned before the scheduled commit has
        // run.
        fragmentTransaction.add(dialog, "dialog").commitAllowingStateLoss();
        return dialog;
    }

    protected LFragmentDialog showDialog(int layoutId, int style, int width, int height, LFragmentDialog.OnViewCycle onViewCycle) {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        LFragmentDialog dialog = LFragmentDialog.newInstance(layoutId, style, width, height, onViewCycle);
        fragmentTransaction.add(dialog, "dialog").commitAllowingStateLoss();
        return dialog;
    }
}
