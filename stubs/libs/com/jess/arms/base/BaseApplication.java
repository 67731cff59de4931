// Stand-in for MVPArms' BaseApplication (not served): keeps the app context and builds the AppComponent from the hooks the app's Application overrides.
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseApplication extends Application implements App {
    public static Context context;
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // The component is built by hand rather than by Dagger from the manifest's ConfigModules
        // as in MVPArms, so the app sets it up only by overriding the protected hooks below.
        mAppComponent = new Component();
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /**
     * The base URL of the Retrofit services. Read once, when the first service is asked for.
     */
    protected String baseUrl() {
        throw new IllegalStateException("The app's Application must override baseUrl()");
    }

    /**
     * Adds the app's interceptors (and timeouts) to the one OkHttp client.
     */
    protected void configHttp(OkHttpClient.Builder builder) {
    }

    /**
     * Gets every error that reaches an ErrorHandleSubscriber, on the main thread.
     */
    protected ResponseErrorListener responseErrorListener() {
        return (context, t) -> Log.w("RxErrorHandler", t);
    }

    /**
     * The Gson that Retrofit and the models use.
     */
    protected Gson createGson() {
        return new Gson();
    }

    private final class Component implements AppComponent {
        private final Gson mGson = createGson();
        private final AppManager mAppManager = new AppManager(BaseApplication.this);
        private final RxErrorHandler mRxErrorHandler = new RxErrorHandler(BaseApplication.this, responseErrorListener());
        private final ImageLoader mImageLoader = new ImageLoader(new GlideImageLoaderStrategy());
        private final IRepositoryManager mRepositoryManager = new RepositoryManager(this::retrofit);
        private Retrofit mRetrofit;

        private synchronized Retrofit retrofit() {
            if (mRetrofit == null) {
                OkHttpClient.Builder http = new OkHttpClient.Builder();
                configHttp(http);
                mRetrofit = new Retrofit.Builder()
                        .baseUrl(baseUrl())
                        .client(http.build())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(mGson))
                        .build();
            }
            return mRetrofit;
        }

        @Override
        public Application application() {
            return BaseApplication.this;
        }

        @Override
        public IRepositoryManager repositoryManager() {
            return mRepositoryManager;
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return mRxErrorHandler;
        }

        @Override
        public ImageLoader imageLoader() {
            return mImageLoader;
        }

        @Override
        public Gson gson() {
            return mGson;
        }

        @Override
        public AppManager appManager() {
            return mAppManager;
        }
    }
}
