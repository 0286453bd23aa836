/*
 * Stand-in for androidx.emoji:emoji, which no registry here serves. init loads the config's font
 * (see FontRequestEmojiCompatConfig) off the main thread and tells the registered callbacks, on the
 * main thread, whether it could be had. Text is not rewritten: emoji show in the system font.
 */
package androidx.emoji.text;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class EmojiCompat {

    private static volatile EmojiCompat instance;
    private final Config config;

    private EmojiCompat(Config config) {
        this.config = config;
    }

    public static EmojiCompat init(final Config config) {
        if (instance == null) {
            synchronized (EmojiCompat.class) {
                if (instance == null) {
                    instance = new EmojiCompat(config);
                    new Thread(instance::load, "EmojiCompatInitializer").start();
                }
            }
        }
        return instance;
    }

    private void load() {
        Throwable failure = null;
        try {
            config.loader.load();
        } catch (Throwable t) {
            failure = t;
        }
        final Throwable result = failure;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (InitCallback callback : config.callbacks) {
                if (result == null) callback.onInitialized();
                else callback.onFailed(result);
            }
        });
    }

    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable throwable) {
        }
    }

    interface MetadataRepoLoader {
        void load() throws Exception;
    }

    public abstract static class Config {
        final MetadataRepoLoader loader;
        final List<InitCallback> callbacks = new ArrayList<>();

        protected Config(MetadataRepoLoader loader) {
            this.loader = loader;
        }

        /** Text is not rewritten here, so which emoji would be replaced changes nothing. */
        public Config setReplaceAll(boolean replaceAll) {
            return this;
        }

        public Config registerInitCallback(InitCallback initCallback) {
            callbacks.add(initCallback);
            return this;
        }
    }
}
