package com.valnotra.shoppingguide.util.net;

import com.dataoke.shoppingguide.app1466582.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valnotra.shoppingguide.ShoppingGuideApplication;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the app's server (its base address is the setting R.string.api_base_url) off the main
 * thread, and hands the answer's "data" back on the main thread. An answer whose "code" is not 0
 * is an error.
 */
public class ApiClient {

    /**
     * @param query name, value, name, value ...: the query, its values URL-encoded here
     */
    public static <T> Observable<T> get(String path, Type type, String... query) {
        return Observable.fromCallable(() -> {
            StringBuilder url = new StringBuilder(ShoppingGuideApplication.getContext()
                    .getString(R.string.api_base_url)).append(path);
            for (int i = 0; i + 1 < query.length; i += 2) {
                url.append(i == 0 ? '?' : '&').append(query[i]).append('=')
                        .append(URLEncoder.encode(query[i + 1] == null ? "" : query[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                JsonObject answer = JsonParser.parseReader(reader).getAsJsonObject();
                if (answer.get("code").getAsInt() != 0) {
                    throw new IOException(String.valueOf(answer.get("msg")));
                }
                return new Gson().<T>fromJson(answer.get("data"), type);
            } finally {
                connection.disconnect();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
