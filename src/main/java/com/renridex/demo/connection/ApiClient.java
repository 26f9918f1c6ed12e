/*
 * Builds Retrofit service proxies for the shop backend and hands them out through two static
 * slots, one plain and one that carries a token. A caller first gets an ApiClient from getInstance
 * or getInstanceAuth, then reads that client's proxy; getApiInterface and getApiInterfaceAuth
 * return the same field, so which proxy comes back depends only on the instance. The interceptor
 * of the authorised client is built around one token string, so each cached instance stays tied to
 * that token for its lifetime. Each construction reads the base URL from MyApp's context, so that
 * context must exist before the first call.
 */
package com.renridex.demo.connection;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.renridex.demo.R;
import com.renridex.demo.util.MyApp;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

/**
 * Retrofit clients for the shop backend at the base_url string resource: one without a token and
 * one that sends "Authorization: Bearer <token>". Both are cached; the token client is rebuilt when
 * another token is asked for, and clearInstance drops both.
 */
public class ApiClient {

    private static ApiClient instance;
    private static ApiClient instanceAuth;

    private final String accessToken;
    private final ApiInterface apiInterface;

    /**
     * accessToken is kept only so that getInstanceAuth can compare it on later calls; the plain
     * client stores null here.
     */
    private ApiClient(OkHttpClient client, String accessToken) {
        this.accessToken = accessToken;
        final Handler handler = new Handler(Looper.getMainLooper());
        // Retrofit rejects a base URL whose path does not end in a slash, so the base_url resource
        // must end in one.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(MyApp.getAppContext().getString(R.string.base_url))
                .client(client)
                // Callbacks run on the main thread, as Retrofit does on a device.
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        handler.post(command);
                    }
                })
                .build();
        apiInterface = retrofit.create(ApiInterface.class);
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient(new OkHttpClient(), null);
        }
        return instance;
    }

    public ApiInterface getApiInterface() {
        return apiInterface;
    }

    public static ApiClient getInstanceAuth(final String accessToken) {
        // Tokens are compared with equals. Calling with "abc" twice returns the cached client. A
        // later call with "xyz" builds a new client and replaces the cached one, while an
        // ApiClient fetched earlier keeps sending "abc".
        if (instanceAuth == null || !accessToken.equals(instanceAuth.accessToken)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @NonNull
                        @Override
                        public Response intercept(@NonNull Chain chain) throws IOException {
                            Request request = chain.request().newBuilder()
                                    .header("Authorization", "Bearer " + accessToken)
                                    .build();
                            return chain.proceed(request);
                        }
                    })
                    .build();
            instanceAuth = new ApiClient(client, accessToken);
        }
        return instanceAuth;
    }

    public ApiInterface getApiInterfaceAuth() {
        return apiInterface;
    }

    /**
     * The next getInstance or getInstanceAuth call then builds a fresh client around a new
     * OkHttpClient.
     */
    public static void clearInstance() {
        instance = null;
        instanceAuth = null;
    }
}
