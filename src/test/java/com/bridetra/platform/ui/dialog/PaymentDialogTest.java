/*
 * Robolectric tests for PaymentDialog, which shows loading, network-error, payment-plugin,
 * load-failed and user-tip dialogs over a real activity. Each of the four hooks passed to its
 * constructor records a label in calls, so tests can assert exactly which hooks fired and in what
 * order. Buttons are pressed through tap, which drains the main looper so dismissals and started
 * activities settle before the assertions. A StandInServer answers the plugin download and
 * user-info requests. The download file is deleted before each test so no earlier run leaves a
 * plugin in place.
 */
package com.bridetra.platform.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.bridetra.platform.SdkConfig;
import com.bridetra.platform.util.DownloadManager;
import com.bridetra.platform.view.user.UserView;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandIn;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PaymentDialogTest {
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private PaymentDialog payment;
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandIn.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The labels tell the hooks apart: the first two are plain actions, the third is a key
        // listener that records the key code, and the fourth is a cancel listener.
        payment = new PaymentDialog(activity, () -> calls.add("close"), () -> calls.add("refresh"),
                (dialog, keyCode, event) -> calls.add("key " + keyCode),
                dialog -> calls.add("cancel"));
        new File(DownloadManager.getDownloadPath()).delete();
    }

    @After
    public void stop() {
        server.stop();
    }

    private String text(String name) {
        // Looks up a string resource by name at run time, so expected texts follow the app's
        // resources instead of repeated literals.
        return activity.getString(activity.getResources().getIdentifier(name, "string", activity.getPackageName()));
    }

    private static void tap(Dialog dialog, int button) {
        dialog.findViewById(button).performClick();
        // Click handling can post work to the main looper; idling it lets dismissals and activity
        // starts finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadingShowsTheMessageWithTheCallersListeners() {
        payment.showLoading(false, "Loading orders");
        Dialog loading = payment.loadingDialog;
        assertTrue(loading.isShowing());
        assertEquals("Loading orders", ((TextView) loading.findViewById(android.R.id.message)).getText().toString());
        assertFalse(shadowOf(loading).isCancelable());
        // Even though this loading dialog is not cancelable, BACK (key code 4) still reaches the
        // caller's key listener, which records "key 4".
        loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(List.of("key 4"), calls);
        payment.closeLoading();
        assertFalse(loading.isShowing());

        payment.showLoading(true, "Loading gifts");
        assertTrue(shadowOf(payment.loadingDialog).isCancelable());
        // Dialog.cancel delivers the cancel callback through a message on the main looper, so the
        // looper is idled before calls is checked.
        payment.loadingDialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("key 4", "cancel"), calls);
    }

    @Test
    public void networkErrorOpensWifiSettingsOrCancels() {
        Dialog dialog = payment.showNetworkError();
        assertEquals(text("dk_tip_payment_network_error"),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button opens the system Wi-Fi settings and dismisses the dialog. The
        // negative button only dismisses it and starts nothing.
        tap(dialog, android.R.id.button1);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(dialog.isShowing());

        dialog = payment.showNetworkError();
        tap(dialog, android.R.id.button2);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void paymentPluginInstallsWhenDownloaded() throws Exception {
        // Any file already present at the download path counts as downloaded, so the positive
        // button goes straight to the package installer, pointing at that file.
        Files.writeString(new File(DownloadManager.getDownloadPath()).toPath(), "plugin");
        Dialog dialog = payment.showPaymentPlugin("order-1", "http://127.0.0.1/plugin.apk");
        tap(dialog, android.R.id.button1);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(DownloadManager.getDownloadPath(), install.getData().getPath());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void paymentPluginDownloadsWhenMissingAndOnlyOnce() throws Exception {
        // The plugin URL points at the local server, whose answer becomes the file's contents once
        // the download thread ends.
        server.answers.put("/plugin.apk", "plugin bytes");
        Dialog dialog = payment.showPaymentPlugin("order-1", "http://127.0.0.1:" + server.port() + "/plugin.apk");
        tap(dialog, android.R.id.button1);
        assertEquals(text("dk_toast_down_text"), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        DownloadManager.getDownloadThread().join(5000);
        assertEquals("plugin bytes", Files.readString(new File(DownloadManager.getDownloadPath()).toPath()));

        // This socket is bound but never accepts, so the download started here keeps running. A
        // second tap must then find it in progress: the same thread stays current, the download
        // toast shows again and no installer is started. Closing the socket at the end of the
        // block lets that thread finish before the final join.
        try (ServerSocket silent = new ServerSocket(0)) {
            DownloadManager.setDownloadUrl("http://127.0.0.1:" + silent.getLocalPort() + "/slow.apk");
            DownloadManager.startDownload();
            Thread running = DownloadManager.getDownloadThread();
            dialog = payment.showPaymentPlugin("order-2", "http://127.0.0.1/other.apk");
            tap(dialog, android.R.id.button1);
            assertSame(running, DownloadManager.getDownloadThread());
            assertEquals(text("dk_toast_down_text"), ShadowToast.getTextOfLatestToast());
            assertTrue(shadowOf(activity).getNextStartedActivity() == null);
        }
        DownloadManager.getDownloadThread().join(5000);
    }

    @Test
    public void loadFailedRefreshesOrCloses() {
        Dialog dialog = payment.showLoadFailed();
        // Refresh fires its hook but leaves the load-failed dialog open, while the negative button
        // fires close and also dismisses it.
        tap(dialog, android.R.id.button1);
        assertEquals(List.of("refresh"), calls);
        assertTrue(dialog.isShowing());
        tap(dialog, android.R.id.button2);
        assertEquals(List.of("refresh", "close"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void userTipOpensTheUserPageOrCancels() throws Exception {
        UserView userView = new UserView(activity);
        Dialog dialog = payment.showUserTip(userView);
        // Cancelling leaves the user view's tip visible. Confirming hides the tip and loads the
        // user's details from the server, which records a request to the user-info path.
        tap(dialog, android.R.id.button2);
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, userView.tipView.getVisibility());

        dialog = payment.showUserTip(userView);
        tap(dialog, android.R.id.button1);
        assertEquals(View.GONE, userView.tipView.getVisibility());
        assertFalse(dialog.isShowing());
        StandIn.await(() -> userView.usernameView.getText().length() > 0);
        assertEquals("player_one", userView.usernameView.getText().toString());
        assertEquals("13900000000", userView.phoneView.getText().toString());
        assertEquals("/unionsdk/userInfo", server.received.get(0).path());
    }

    @Test
    public void resourceResolverPicksLocalOrOnline() {
        ResourceResolver resolver = ResourceResolver.getInstance();
        int local = activity.getResources().getIdentifier("dk_btn_open", "string", activity.getPackageName());
        int online = activity.getResources().getIdentifier("dk_btn_refresh", "string", activity.getPackageName());
        assertEquals(local, resolver.getResourceId(activity, "string/dk_btn_open", "string/dk_btn_refresh"));
        SdkConfig.getInstance().setOnlineMode(true);
        try {
            assertEquals(online, resolver.getResourceId(activity, "string/dk_btn_open", "string/dk_btn_refresh"));
        } finally {
            SdkConfig.getInstance().setOnlineMode(false);
        }
    }
}
