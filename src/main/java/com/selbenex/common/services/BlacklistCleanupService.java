/*
 * Intent service that gets its blacklist repository from the application's object graph when it is
 * created.
 */
package com.selbenex.common.services;

import android.app.IntentService;
import android.content.Intent;

import com.selbenex.common.application.SelbenexApplication;
import com.selbenex.model.BlacklistItem;
import com.belnero.kor.repositories.components.Repository;

import javax.inject.Inject;

public class BlacklistCleanupService extends IntentService {

    @Inject
    Repository<String, BlacklistItem> repository;

    public BlacklistCleanupService() {
        super("BlacklistCleanupService");
    }

    @Override
    public void onCreate() {
        // Injection runs in onCreate, before IntentService delivers any intent to its worker
        // thread, so repository is set by the time onHandleIntent runs.
        super.onCreate();
        ((SelbenexApplication) getApplicationContext()).getGraph().inject(this);
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        Repository<String, BlacklistItem> delete = repository;
    }
}
