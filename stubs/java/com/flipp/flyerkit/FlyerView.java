/*
 * Stand-in for the FlyerKit SDK's flyer view (not served by any registry), with only the members
 * the weekly ad screen calls, under the names it calls them by (the SDK's own names for several of
 * them could not be determined). It loads the publication's pages from the flyer service it is
 * given (v), draws each page as a plain frame at its place on the flyer with the badge annotations
 * over it, reports taps on tap annotations to the listener, and tells the listener when the flyer
 * has loaded (n0) or failed (F).
 */
package com.flipp.flyerkit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class FlyerView extends View {

    /** Listener of the flyer: taps, long presses, loading and errors. */
    public interface j {
        /** An annotation was tapped at (x, y). */
        void c0(FlyerView flyerView, n annotation, int x, int y);

        void d0(FlyerView flyerView);

        void e0(FlyerView flyerView, n annotation, int x, int y);

        /** Loading the flyer failed. */
        void F(FlyerView flyerView, Exception exception);

        void h0(FlyerView flyerView);

        /** An annotation was long-pressed at (x, y). */
        void N(FlyerView flyerView, n annotation, int x, int y);

        /** The flyer has loaded. */
        void n0(FlyerView flyerView);
    }

    /** An area of the flyer that reacts to taps. */
    public interface n {
        RectF getTapRect();
    }

    /** A drawable shown over the flyer: its rectangle a(), whether it takes taps b(), its drawable c(). */
    public interface f {
        RectF a();

        boolean b();

        Drawable c();
    }

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<RectF> pages = new ArrayList<>();
    private List<? extends n> tapAnnotations = new ArrayList<>();
    private List<? extends f> badgeAnnotations = new ArrayList<>();
    private final RectF flyerBounds = new RectF();
    private final RectF visibleRect = new RectF();
    private j listener;

    public FlyerView(Context context) {
        this(context, null);
    }

    public FlyerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagePaint.setStyle(Paint.Style.STROKE);
        pagePaint.setColor(Color.DKGRAY);
    }

    public void setFlyerViewListener(j listener) {
        this.listener = listener;
    }

    public void setTapAnnotations(List<? extends n> annotations) {
        tapAnnotations = annotations == null ? new ArrayList<>() : annotations;
    }

    public void setBadgeAnnotations(List<? extends f> annotations) {
        badgeAnnotations = annotations == null ? new ArrayList<>() : annotations;
        invalidate();
    }

    /** The part of the flyer (flyer coordinates) now on screen. */
    public RectF getVisibleRect() {
        return new RectF(visibleRect);
    }

    /** Shows the given rectangle of the flyer. */
    public void y(RectF rect, boolean animated) {
        visibleRect.set(rect);
        invalidate();
    }

    /**
     * Loads the publication's pages from the flyer service at {@code rootUrl} ("flyerkit/{version}/
     * publication/{id}/pages"), then tells the listener.
     */
    public void v(int publicationId, String accessToken, String rootUrl, String version) {
        String address = rootUrl + (rootUrl.endsWith("/") ? "" : "/") + "flyerkit/" + version
                + "/publication/" + publicationId + "/pages?access_token=" + accessToken;
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                List<RectF> loaded = readPages(address);
                mainThread.post(() -> onLoaded(loaded));
            } catch (IOException | RuntimeException e) {
                mainThread.post(() -> {
                    if (listener != null) listener.F(this, e);
                });
            }
        });
    }

    private static List<RectF> readPages(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("flyer pages: HTTP " + connection.getResponseCode());
            }
            List<RectF> loaded = new ArrayList<>();
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                JsonArray array = JsonParser.parseReader(reader).getAsJsonArray();
                for (JsonElement element : array) {
                    JsonObject page = element.getAsJsonObject();
                    float left = page.get("left").getAsFloat();
                    float top = page.get("top").getAsFloat();
                    loaded.add(new RectF(left, top, left + page.get("width").getAsFloat(),
                            top + page.get("height").getAsFloat()));
                }
            }
            return loaded;
        } finally {
            connection.disconnect();
        }
    }

    private void onLoaded(List<RectF> loaded) {
        pages.clear();
        pages.addAll(loaded);
        flyerBounds.setEmpty();
        for (RectF page : pages) flyerBounds.union(page);
        visibleRect.set(flyerBounds);
        invalidate();
        if (listener != null) listener.n0(this);
    }

    /** The scale from flyer coordinates to the view. */
    private float scale() {
        if (flyerBounds.isEmpty() || getWidth() == 0) return 1f;
        return Math.min(getWidth() / flyerBounds.width(), getHeight() > 0 ? getHeight() / flyerBounds.height() : Float.MAX_VALUE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float scale = scale();
        canvas.save();
        canvas.scale(scale, scale);
        for (RectF page : pages) canvas.drawRect(page, pagePaint);
        for (f badge : badgeAnnotations) {
            RectF rect = badge.a();
            Drawable drawable = badge.c();
            if (rect == null || drawable == null) continue;
            drawable.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
            drawable.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || listener == null) return true;
        float scale = scale();
        float x = event.getX() / scale;
        float y = event.getY() / scale;
        for (n annotation : tapAnnotations) {
            RectF rect = annotation.getTapRect();
            if (rect != null && rect.contains(x, y)) {
                listener.c0(this, annotation, (int) x, (int) y);
                break;
            }
        }
        return true;
    }
}
