package app.ads;

import static app.ads.AdTestSupport.idle;
import static app.ads.AdTestSupport.screen;
import static app.ads.AdTestSupport.storeAds;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.cyveto.R;
import com.cyveto.gamebooster.example.gamebooster.util.LoadingDialog;
import com.emranul.multiads.MultiBanner;
import com.emranul.multiads.MultiNative;
import com.vungle.ads.AdConfig;
import com.vungle.ads.InterstitialAd;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {
    private static final String HOUSE = "{\"title\":\"Cleaner Pro\",\"description\":\"Free up space\",\"actionText\":\"Install\","
            + "\"imageUrl\":\"\",\"iconUrl\":\"\",\"clickUrl\":\"http://127.0.0.1/promo\"}";

    private static <T extends View> T slot(AppCompatActivity activity, T view) {
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        return view;
    }

    @Test
    public void houseBannerShowsTheSettingsItemAndOpensItsLink() {
        storeAds("{\"adsTypeBannerServer\":\"custom\",\"localBanner\":[{\"imageUrl\":\"\",\"clickUrl\":\"http://127.0.0.1/banner\"}]}");
        AppCompatActivity activity = screen();
        MultiBanner banner = slot(activity, new MultiBanner(activity, null));

        banner.loadAd(activity, 1);
        ImageView image = banner.findViewById(R.id.ad_sub_icon);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.VISIBLE, banner.findViewById(R.id.ad_title).getVisibility());

        image.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://127.0.0.1/banner", opened.getDataString());
    }

    @Test
    public void houseNativeShowsTheSettingsItemAndOpensItsLink() {
        storeAds("{\"adsTypeNativeServer\":\"custom\",\"localNative\":[" + HOUSE + "]}");
        AppCompatActivity activity = screen();
        MultiNative nativeSlot = slot(activity, new MultiNative(activity, null));

        nativeSlot.loadAd(activity, NativeType.MEDIUM);
        assertEquals(View.VISIBLE, nativeSlot.findViewById(R.id.ad_call_layout).getVisibility());
        assertEquals("Cleaner Pro", ((TextView) nativeSlot.findViewById(R.id.ad_dev_name)).getText().toString());
        assertEquals("Free up space", ((TextView) nativeSlot.findViewById(R.id.ad_desc)).getText().toString());
        TextView action = nativeSlot.findViewById(R.id.ad_title);
        assertEquals("Install", action.getText().toString());

        action.performClick();
        assertEquals("http://127.0.0.1/promo", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void sdkSlotsStayEmptyAndTheScreenGoesOn() {
        storeAds("{\"adsTypeBannerServer\":\"applovin_max\",\"adsTypeNativeServer\":\"google\",\"googleNativeId\":\"unit\"}");
        AppCompatActivity activity = screen();
        MultiBanner banner = slot(activity, new MultiBanner(activity, null));
        MultiNative nativeSlot = slot(activity, new MultiNative(activity, null));

        banner.loadAd(activity, 1);
        nativeSlot.loadAd(activity, NativeType.BIG);
        idle(2500);

        // MAX found no fill: its container is hidden; AdMob found none: nothing was added
        RelativeLayout container = banner.findViewById(R.id.ad_container);
        assertEquals(View.GONE, container.getVisibility());
        // a later refresh that fills shows the banner again
        new AppLovinBannerListener(container).onAdLoaded(new MaxAd() {});
        assertEquals(View.VISIBLE, container.getVisibility());
        ViewGroup nativeContainer = nativeSlot.findViewById(R.id.native_container);
        assertEquals(1, nativeContainer.getChildCount());
        assertEquals(View.GONE, nativeSlot.findViewById(R.id.ad_call_layout).getVisibility());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aVungleInterstitialThatLoadsButCannotPlayEndsTheWait() {
        AppCompatActivity activity = screen();
        Ref.ObjectRef<LoadingDialog> loading = new Ref.ObjectRef<>();
        loading.element = new LoadingDialog(activity, "Loading Ad...");
        loading.element.show();
        InterstitialAd ad = new InterstitialAd(activity, "unit", new AdConfig());
        AtomicInteger completed = new AtomicInteger();

        new VungleInterstitialListener(ad, loading, activity, completed::incrementAndGet).onAdLoaded(ad);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, completed.get());
    }

    @Test
    public void slotsHideWithNoAdSettingsOrTypeNone() {
        AppCompatActivity activity = screen();
        MultiBanner banner = slot(activity, new MultiBanner(activity, null));
        banner.loadAd(activity, 1);
        assertEquals(View.GONE, banner.getVisibility());

        storeAds("{\"adsTypeNativeServer\":\"none\"}");
        MultiNative nativeSlot = slot(activity, new MultiNative(activity, null));
        nativeSlot.loadAd(activity, NativeType.MEDIUM);
        assertEquals(View.GONE, nativeSlot.findViewById(R.id.native_container).getVisibility());
    }
}
