/*
 * Hosts the app's main screen. onCreate connects the injected controllers and presenters to the
 * inflated views and times each step through logPerformance into Metrics, then routes the
 * launching intent. Later intents go through onNewIntent, which either finishes the activity on a
 * custom finish action or asks IntentNavigatorHandler for a Navigator and pushes it onto the
 * support fragment manager. The lifecycle callbacks pair resources: onStart connects the Google
 * API client and onStop disconnects it; onResume starts NFC dispatch, the connectivity receiver
 * and the screenshot watcher, which onPause and onStop undo; onDestroy releases the bound
 * controllers. Back presses, action-mode endings, NFC payloads and refreshes are handed to helpers
 * that act on the current fragment stack.
 */
package com.selbenex.common.ui.activities;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.NfcEvent;
import android.os.Bundle;
import android.os.Environment;
import android.os.FileObserver;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;

import com.selbenex.common.NavigatorOverrider;
import com.selbenex.common.application.SelbenexApplication;
import com.selbenex.common.auth.controllers.AccountController;
import com.selbenex.common.controllers.ScheduledJobsController;
import com.selbenex.common.controllers.UpdateController;
import com.selbenex.common.interfaces.ABTests;
import com.selbenex.common.interfaces.Analytics;
import com.selbenex.common.interfaces.AppIndexer;
import com.selbenex.common.interfaces.Billing;
import com.selbenex.common.interfaces.ConnectivityHelper;
import com.selbenex.common.interfaces.Features;
import com.selbenex.common.interfaces.GoogleSignIn;
import com.selbenex.common.interfaces.Metrics;
import com.selbenex.common.interfaces.NfcController;
import com.selbenex.common.interfaces.SessionPreferences;
import com.selbenex.common.interfaces.StatusBarController;
import com.selbenex.common.interfaces.TabBar;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.components.Slider;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.controllers.FacebookController;
import com.selbenex.common.ui.controllers.Fonts;
import com.selbenex.common.ui.controllers.FragmentManagerServices;
import com.selbenex.common.ui.controllers.GoogleApiController;
import com.selbenex.common.ui.controllers.IntentNavigatorHandler;
import com.selbenex.common.ui.controllers.IntentResultHandler;
import com.selbenex.common.ui.controllers.SliderController;
import com.selbenex.common.ui.listeners.DebouncingOnClickListener;
import com.selbenex.common.ui.navigation.HomeNavigator;
import com.selbenex.common.ui.navigation.NotificationsNavigator;
import com.selbenex.common.ui.navigation.PaywallNavigator;
import com.selbenex.common.ui.presenters.TabBarController;
import com.selbenex.common.ui.presenters.ToolbarPresenter;
import com.selbenex.common.utils.ContextIntents;
import com.selbenex.common.utils.DefaultContextIntentImpl;
import com.selbenex.common.utils.Display;
import com.selbenex.common.utils.FragmentManagersKt;
import com.selbenex.common.utils.PlayServices;
import com.selbenex.data.utils.ImagesCleaner;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.belnero.fraggle.FraggleExtensionsKt;
import com.belnero.fraggle.Navigator;

import java.io.File;

import javax.inject.Inject;

import xyz.belvi.mobilevisionbarcodescanner.R;

/**
 * Main screen of the app
 */
public class MainActivity extends BaseActivity implements NfcAdapter.CreateNdefMessageCallback {


    /**
     * Each injected field is package-visible so the injection adapter can assign it directly.
     * onCreate uses these fields right after super.onCreate returns, so injection must be complete
     * by then.
     */
    @Inject
    TabBarController tabBarController;
    @Inject
    ToolbarPresenter toolbarPresenter;
    @Inject
    StatusBarController statusBarController;
    @Inject
    SliderController sliderController;
    @Inject
    GoogleApiController googleApiController;
    @Inject
    Analytics analytics;
    @Inject
    NotificationManagerCompat notificationManager;
    @Inject
    SessionPreferences sessionPreferences;
    @Inject
    FacebookController facebookController;
    @Inject
    UserPreferences userPreferences;
    @Inject
    NfcController nfcController;
    @Inject
    AccountController accountController;
    @Inject
    PlayServices playServices;
    @Inject
    Metrics metrics;
    @Inject
    ABTests testingProvider;
    @Inject
    ConnectivityHelper connectivityHelper;
    @Inject
    Billing billing;
    @Inject
    Fonts fonts;
    @Inject
    Display display;
    @Inject
    Features features;
    @Inject
    IntentNavigatorHandler intentNavigatorHandler;
    @Inject
    IntentResultHandler intentResultHandler;
    @Inject
    AppIndexer appIndexer;
    @Inject
    GoogleSignIn googleSignIn;
    @Inject
    ImagesCleaner imagesCleaner;
    @Inject
    UpdateController updateController;
    @Inject
    ScheduledJobsController scheduledJobsController;
    @Inject
    FragmentManagerServices fragmentManagerServices;
    @Inject
    ChicFragmentManager fragmentManager;

    /**
     * Created in onCreate and started in every onResume. It is stopped in onStop and dropped in
     * onDestroy.
     */
    FileObserver screenShotObserver;
    /**
     * current is a running timestamp that each logPerformance call moves forward. init keeps the
     * start of onCreate so the total duration can be logged at the end.
     */
    long current;
    long init;

    /**
     * Set in onActivityResult, which Android calls before the following onResume. onResume clears
     * it, so a resume caused by returning with a result is not logged as an application open.
     */
    boolean fromResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        current = System.currentTimeMillis();
        init = current;

        super.onCreate(savedInstanceState);
        // Hands the support fragment manager to ChicFragmentManager before any navigation can take
        // place.
        fragmentManager.setFragmentManager(getSupportFragmentManager());

        metrics.setWarmBootT0(current);

        current = logPerformance("mainactivity.init.injection", current);

        analytics.initialize(this);
        current = logPerformance("mainactivity.init.analytics", current);

        View hierarchy = getWindow().findViewById(android.R.id.content);

        facebookController.bind(getApplicationContext());

        current = logPerformance("mainactivity.init.facebook", current);

        setContentView(R.layout.main_activity);

        current = logPerformance("mainactivity.init.inflate.view", current);

        statusBarController.bind(getWindow());

        current = logPerformance("mainactivity.init.statusbar", current);

        // Initialize all the API clients needed in any point in our app.
        googleApiController.initialize(this);
        appIndexer.bind();
        googleSignIn.bind(this);
        current = logPerformance("mainactivity.init.googleapi", current);

        // No work happens between this log and the previous one, so this entry only records the
        // gap between two clock reads.
        current = logPerformance("mainactivity.init.fragmentmanager", current);

        // Initialize the Toolbar
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        current = logPerformance("mainactivity.init.supportactionbar", current);

        tabBarController.bind((TabBar) hierarchy.findViewById(R.id.tab_bar), findViewById(R.id.frame_layout));
        current = logPerformance("mainactivity.init.tabbar", current);

        // The two views are found by raw numeric resource ids instead of R constants, so these
        // lookups do not follow resource renames.
        toolbarPresenter.bind(findViewById(2131361874),
                findViewById(2131362670));
        current = logPerformance("mainactivity.init.toolbar", current);

        // The debouncing listener sends toolbar clicks to onBackPressed, so they take the same
        // fragment-aware back path as the system back button.
        toolbarPresenter.setListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                onBackPressed();
            }
        });

        sliderController.bind((Slider) findViewById(R.id.slider));

        // Cleanup files
        ContextIntents.DefaultImpls.startCleanupService(DefaultContextIntentImpl.INSTANCE, this);

        // A result of 0 is ConnectionResult.SUCCESS. The FCM token refresh is skipped when Play
        // Services is unusable or no user is logged in.
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(this) == 0 && sessionPreferences.isLogged()) {
            ContextIntents.DefaultImpls.refreshFCMToken(DefaultContextIntentImpl.INSTANCE, this);
        }

        // The clock is reset here, so the time spent on the slider, cleanup and token steps is not
        // assigned to any single step metric. It still counts toward the total logged from init.
        current = System.currentTimeMillis();
        nfcController.bind(this, this);
        current = logPerformance("mainactivity.init.nfc", current);

        // Sends the launching intent down the same path as later intents. If its action is the
        // finish action, finish() is called but the rest of onCreate still runs.
        onNewIntent(getIntent());
        current = logPerformance("mainactivity.init.intent.handling", current);

        // Create and bind the cache for fonts
        fonts.load(getApplicationContext());

        // Register Screenshot listener


        String paths = "";
        // If looking up the public Pictures directory throws, paths keeps its initial value and
        // the observer is still created with it.
        try {
            File file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), "Screenshots");
            paths = file.getPath();
        } catch (Exception e) {
        }

        // Only CREATE events count. Each new file in the watched folder logs one screenshot event,
        // tagged with the screen name that FragmentManagersKt derives from the current fragment
        // manager. FileObserver calls onEvent on its own thread.
        screenShotObserver = new FileObserver(paths) {
            @Override
            public void onEvent(int event, String path) {
                if (event == FileObserver.CREATE) {
                    analytics.logScreenShotTaken(FragmentManagersKt.getScreenAnalyticsName(getSupportFragmentManager()));
                }
            }
        };

        updateController.bind(this);

        scheduledJobsController.scheduleDailyCombinationNotifications(this);


        fragmentManagerServices.setFm(getSupportFragmentManager());

        // This is measured from init, not current, so it covers the whole of onCreate, including
        // super.onCreate.
        logPerformance("mainactivity.init.time", init);
    }

    /**
     * Logs the milliseconds elapsed since the given timestamp and returns the new time, so callers
     * can chain one step's end into the next step's start.
     */
    long logPerformance(String identifier, long initialize) {
        long current = System.currentTimeMillis();
        metrics.log(identifier, current - initialize);
        return current;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // A custom finish action closes the activity without any navigation.
        if ("com.selbenex.FINISH".equals(intent.getAction())) {
            finish();
            return;
        }
        Navigator navigator = intentNavigatorHandler.handleIntent(this, intent);

        // NONE means the intent asked for no navigation. Any other navigator is passed through
        // NavigatorOverrider first, and any navigator that is not HomeNavigator switches off the
        // first-content metric.
        if (!Navigator.Companion.getNONE().equals(navigator)) {
            FraggleExtensionsKt.navigate(getSupportFragmentManager(), NavigatorOverrider.INSTANCE.override(navigator));
            if (!(navigator instanceof HomeNavigator)) {
                metrics.disableFirstContent();
            }
        }
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        // A title whose text equals the app name is ignored; every other title is passed on to the
        // superclass.
        if (!getResources().getString(R.string.app_name).contentEquals(title)) {
            super.onTitleChanged(title, color);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // These calls pair with the disconnect in onStop, so the Google API client is connected
        // only while the activity is visible.
        googleApiController.connect();
        accountController.addSystemAccount();
        accountController.requestHealthCheck();
    }

    @Override
    protected void onResume() {
        super.onResume();

        display.report();

        if (!fromResult) {
            analytics.logApplicationOpened();
        }
        fromResult = false;

        nfcController.activateForegroundDispatch(this);

        billing.connect();

        // A user who is not logged in and not already on the login screen is logged out with the
        // CLIENT cause. Otherwise, a non-premium user is sent to the paywall on every resume while
        // the feature flag is on.
        if (!sessionPreferences.isLogged() && !FragmentManagersKt.isLogin(getSupportFragmentManager())) {
            ContextIntents.DefaultImpls.logout(DefaultContextIntentImpl.INSTANCE, this, Analytics.LogoutCauses.CLIENT);
        } else if (!userPreferences.getPremium() && features.getShowPaywall()) {
            FraggleExtensionsKt.navigate(getSupportFragmentManager(), new PaywallNavigator());
        }

        playServices.arePlayServicesAvailableRationale(this);

        // Watching starts on every resume but stops only in onStop, so a pause followed by a
        // resume without a stop calls startWatching again.
        screenShotObserver.startWatching();

        // The notifications screen opens only when no screen is currently shown and the launching
        // intent carries this action.
        if (!FragmentManagersKt.isAScreenAvailable(getSupportFragmentManager()) && getIntent() != null && "com.selbenex.INTERCOM_OPEN".equals(getIntent().getAction())) {
            FraggleExtensionsKt.navigate(getSupportFragmentManager(), new NotificationsNavigator());
        }

        metrics.sendStartupMetric();
        // The injected ConnectivityHelper must actually be a BroadcastReceiver, or this cast
        // throws. The registration is undone in onPause, so the receiver is active only while the
        // activity is in the foreground.
        registerReceiver((BroadcastReceiver) connectivityHelper, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        updateController.requestUpdateAsync();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The handler takes resultCode before requestCode, which is the reverse of this callback's
        // own parameter order.
        intentResultHandler.handleOnActivityResult(this, resultCode, requestCode, data);
        // Set after handling, so the onResume that follows skips the application-opened event.
        fromResult = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Any exception thrown while saving state is caught and only logged at debug level, in
        // which case the bundle may be incomplete.
        try {
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
            Log.d("Corvin", "Big crash, big time");
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        try {
            // Restore failures are likewise caught and logged instead of crashing the activity.
            super.onRestoreInstanceState(savedInstanceState, persistentState);
        } catch (Exception e) {
            Log.d("Corvin", "Big crash, big time");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Undoes the startWatching in onResume and disconnects the client that onStart connected.
        screenShotObserver.stopWatching();
        analytics.flush();
        googleApiController.disconnect();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each step here mirrors onResume: NFC foreground dispatch and the connectivity receiver
        // are torn down in the reverse of how they were set up.
        imagesCleaner.cleanup();
        nfcController.disableForegroundDispatch(this);
        unregisterReceiver((BroadcastReceiver) connectivityHelper);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((SelbenexApplication) getApplication()).disableActivityAddOn();
        // The observer was already stopped in onStop; clearing the reference here lets it be
        // collected.
        screenShotObserver = null;

        sessionPreferences.consumeFirstTime();

        // Each release pairs with a bind from onCreate, so the controllers drop their references
        // to this activity's views and window.
        tabBarController.release();
        toolbarPresenter.release();
        sliderController.release();
        statusBarController.release();
        googleApiController.release();
        appIndexer.release();
        googleSignIn.release();
        updateController.release();
        fragmentManagerServices.release();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle persistentState) {
        super.onSaveInstanceState(outState, persistentState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the fragment helper alone decides whether to pop
        // a screen or leave.
        FragmentManagersKt.onBackPressed(getSupportFragmentManager(), this);
    }

    @Override
    public void onSupportActionModeFinished(ActionMode mode) {
        super.onSupportActionModeFinished(mode);
        // A null mode is skipped, so the helper only ever receives a real action mode.
        if (mode != null) {
            FragmentManagersKt.onActionModeFinished(getSupportFragmentManager(), mode);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
    }

    @Override
    public NdefMessage createNdefMessage(NfcEvent event) {
        // NFC push asks this callback for its message, and the helper builds it from the current
        // fragment state.
        return FragmentManagersKt.getNdefMessage(getSupportFragmentManager(), event);
    }

    public void refreshSaves() {
        // Delegates to the fragment helper, which acts on whatever fragments the support manager
        // currently holds.
        FragmentManagersKt.refreshInspiration(getSupportFragmentManager());
    }

}
