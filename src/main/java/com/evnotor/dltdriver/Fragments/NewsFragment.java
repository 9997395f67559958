/*
 * Shows driver news as a vertical list: the first page is loaded when the view is created, and
 * tapping a card opens NewsDetailActivity with that item's id. Each response goes through
 * getNews's callback into setListNews, which shows the empty text when the first page has no
 * items, creates the adapter on the first non-empty page and appends to it after that.
 * onDestroyView drops the adapter, so a recreated view starts a new list.
 */
package com.evnotor.dltdriver.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evnotor.dlt.Models.NewsDriverModel;
import com.evnotor.dltdriver.Adapters.NewsAdapter;
import com.evnotor.dltdriver.NewsDetailActivity;
import com.evnotor.dltdriver.R;
import com.evnotor.dltdriver.services.ApiServiceManager;
import com.evnotor.dltdriver.utils.ApiServiceListener;
import com.evnotor.dltdriver.utils.BusProvider;
import com.evnotor.dltdriver.utils.DriverSingleton;

import java.util.List;

public class NewsFragment extends Fragment {

    private int currentPage = 1;
    private NewsAdapter adapter;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.newsRecyclerView)
    RecyclerView recyclerView;

    private NewsAdapter.CardClickListener cardClickListener;

    private Unbinder butterKnife;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_news, container, false);
        butterKnife = ButterKnife.bind(this, rootView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        getNews(1);

        // The adapter picks up this listener only when it is created in setListNews, so a tap
        // works only on cards of an adapter created after this assignment.
        cardClickListener = new NewsAdapter.CardClickListener() {
            @Override
            public void onClick(NewsDriverModel.ItemsEntity model, String type) {
                Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                intent.putExtra("newsId", model.getID());
                startActivity(intent);
            }
        };

        return rootView;
    }

    public void getNews(int page){
        int driverId = DriverSingleton.getInstance().getSharedPref(getContext()).getInt("DRIVER_ID", 0);
        ApiServiceManager.onGetNews(page, new ApiServiceListener() {
            @Override
            public void onNewsResponse(NewsDriverModel news) {
                // Responses that arrive after the fragment is detached or its view is destroyed
                // are dropped.
                if (!isAdded() || getView() == null) {
                    return;
                }
                setListNews(news);
            }
        });
    }
    public void prepareNews(List<NewsDriverModel.ItemsEntity> newLists){

    }
    /**
     * For example, an empty first page with no adapter shows tvEmpty; an empty later page adds
     * nothing; a first page of 10 items creates the adapter from the whole model; and a following
     * page of 10 is appended one item at a time, giving 20.
     */
    public void setListNews(NewsDriverModel newsModel) {
        if (newsModel.getItems().size() == 0 && adapter == null) {
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            if(adapter == null){
                adapter = new NewsAdapter(newsModel);
                adapter.setCardClickListener(cardClickListener);
                recyclerView.setAdapter(adapter);
            }else{
                for (int i = 0; i < newsModel.getItems().size() ; i++) {
                    adapter.add(newsModel.getItems().get(i));
                }
            }

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed; onPause unregisters it before super.onPause.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onPause() {
        BusProvider.getInstance().unregister(this);
        currentPage = 1;
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the adapter makes the first response after a new view count as a first page
        // again, so a new adapter is created and attached to the new RecyclerView.
        adapter = null;
        butterKnife.unbind();
    }
}
