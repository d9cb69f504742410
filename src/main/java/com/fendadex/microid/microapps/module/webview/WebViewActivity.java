/*
 * Web page screen that also works as a navigation hub for bookings, account and feedback. start
 * builds the page URL, prefixing the site base unless the link is marked social. openBookings
 * checks connectivity off the main thread, then opens booked tickets only when online and logged
 * in, and otherwise shows the My Bookings content page. openAccount sends logged-out users to
 * login and shows account content to the rest. sharedPreferenceAPI is set only once
 * initDependencies injects it.
 */
package com.fendadex.microid.microapps.module.webview;

import android.content.Context;
import android.content.Intent;

import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreui.webview.AbsWebViewActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.home.FragmentHostingActivity;
import com.fendadex.microid.microapps.module.home.HomeContent;
import com.fendadex.microid.microapps.module.login.LoginActivity;
import com.fendadex.microid.microapps.module.myaccount.BookedTicketsActivity;

import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WebViewActivity extends AbsWebViewActivity {

    /**
     * Passed to the login screen from openAccount so that its result can be told apart from other
     * requests.
     */
    public static final int REQUEST_CODE_LOGIN_FROM_HOME = 1040;
    @Inject
    SharedPreferenceAPI sharedPreferenceAPI;

    public static void start(Context context, String title, String url,  boolean isSocialLinks) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // For example, "terms" becomes the site base followed by "terms", while social links are
        // used unchanged and so must already be full URLs.
        url = isSocialLinks ? url : "https://www.coachbooking.example/".concat(url);

        intent.putExtra("intent_page_url", url);
        intent.putExtra("social_link", isSocialLinks);
        intent.putExtra("intent_page_title", title);
        context.startActivity(intent);
    }

    @Override
    protected void initDependencies() {
        App.get(this).getComponent().inject(this);
    }

    public void showContentItem(HomeContent homeContent){
        FragmentHostingActivity.start(this, homeContent);
    }

    @Override
    public void openBookings() {
        // The ping blocks, so it runs on the io scheduler, and the result comes back on the main
        // thread because the handlers start activities.
        Observable.fromCallable(this::isInternetAvailable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(online -> {
            if (online) {
                if(sharedPreferenceAPI.isLoggedIn()){
                    BookedTicketsActivity.start(this);
                }else{
                    showContentItem(HomeContent.MyBookings);
                }
            }else showContentItem(HomeContent.MyBookings);
        }, e ->
            showToast(""+e));
    }

    @Override
    public void openFeedBack() {
        // The feedback link is relative, so passing false makes start prefix the site base.
        WebViewActivity.start(this, getResources().getString(R.string.feedback), getResources().getString(R.string.feedback_link),false);
    }

    @Override
    public void openAccount() {
       if(!sharedPreferenceAPI.isLoggedIn()){
           LoginActivity.start(this,REQUEST_CODE_LOGIN_FROM_HOME,null);
       }else{
        showContentItem(HomeContent.MyAccount);
       }
    }

    // Checks connectivity by sending a single ping to a public host.
    public boolean isInternetAvailable()
            throws InterruptedException, IOException {
        String command = "ping -c 1 google.com";
        Process ping = Runtime.getRuntime().exec(command);
        try {
            // An exit code of 0 means a reply came back, and waitFor blocks until the process
            // ends.
            return ping.waitFor() == 0;
        } finally {
            // Running this in finally ends the process even when waitFor is interrupted.
            ping.destroy();
        }
    }


}
