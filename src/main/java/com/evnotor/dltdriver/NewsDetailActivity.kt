/*
 * Shows one news item fetched by its id. onCreate reads the "newsId" extra, binds the views and
 * toolbar, then asks DriverApiFactory for the item. When the callback's ok gets a model with no
 * message, the item and URL prefix are stored and initView fills in the title, converted broadcast
 * date, description and optional photo. initView also raises the latest-news id kept in shared
 * preferences when this item's id is higher, so that update happens only after a response without
 * a message.
 */
package com.evnotor.dltdriver

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.evnotor.dlt.Models.NewsDriverModel
import com.evnotor.dlt.Utils.Enum.SHARE_PREF
import com.evnotor.dlt.Utils.Singleton
import com.evnotor.dltdriver.retrofit.DriverApiFactory
import com.evnotor.dltdriver.retrofit.MyCallback
import com.evnotor.dltdriver.utils.DriverSingleton
import com.squareup.picasso.Picasso

class NewsDetailActivity : BaseActivity() {
    private var newsId: Int = 0
    private var prefixUrl: String = ""
    private lateinit var newsItem: NewsDriverModel.ItemsEntity
    private lateinit var tvTitle: TextView
    private lateinit var tvDateTime: TextView
    private lateinit var tvDetail: TextView
    private lateinit var ivPhoto: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_detail)

        // If the activity starts without extras, newsId stays 0, and 0 is still sent in the
        // request.
        intent.extras?.run {
            newsId = getInt("newsId")
        }

        tvTitle = findViewById(R.id.tvTitle)
        tvDateTime = findViewById(R.id.tvDateTime)
        tvDetail = findViewById(R.id.tvDetail)
        ivPhoto = findViewById(R.id.ivPhoto)

        initToolbar()
        // Must come after the findViewById calls, because the callback's initView writes into
        // those lateinit views.
        getNewsDetail()

    }


    private fun getNewsDetail() {
        DriverApiFactory.getInterface().getNewsDetail(newsId, object : MyCallback<NewsDriverModel>() {
            override fun ok(model: NewsDriverModel?) {
                model?.run {
                    // A non-null message is shown as a toast and the views stay unfilled; a null
                    // model does nothing at all.
                    if (message != null) {
                        Singleton.toast(this@NewsDetailActivity, message, Toast.LENGTH_SHORT)
                    } else {
                        // newsItem is lateinit, so initView must run only after this assignment.
                        newsItem = item
                        prefixUrl = model.prefixURL
                        initView()
                    }

                }
            }
        })
    }

    private fun initView() {
        tvTitle.text = newsItem.title
        tvDateTime.text = Singleton.getInstance().getLocalTimeConverted(newsItem.getBroadcastDate())
        tvDetail.text = newsItem.description
        if (newsItem.photo != null) {
            // The image path is the response's prefix joined with the photo value, e.g. prefix
            // "P/" and photo "a.jpg" load "P/a.jpg"; without a photo the image view is left as it
            // is.
            Picasso.with(ivPhoto.context)
                    .load(prefixUrl + newsItem.photo).into(ivPhoto)
        }


        //Check if this ID larger than in sharePref then update ID on sharePref
        val latestNewsId = DriverSingleton.getInstance().getSharedPref(this)
                .getInt(SHARE_PREF.LATEST_NEWS_ID.stringValue, 0)

        // Only a higher id is written: stored 12 and item 15 saves 15, item 9 keeps 12. A missing
        // key reads as 0, so any positive id is saved the first time.
        if (newsItem.id > latestNewsId)
            DriverSingleton.getInstance().setSharedPrefInt(SHARE_PREF.LATEST_NEWS_ID.stringValue, newsItem.id)

    }


    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)

        toolbar?.run {
            setNavigationIcon(R.drawable.ic_arrow_back)
        }
        toolbar?.run {
            setNavigationOnClickListener { onBackPressed() }
        }
    }
}
