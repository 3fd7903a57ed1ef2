package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.List;

/**
 * The eye screen's image operations. Strengths are the bar's value, 0 to MAX_STRENGTH. The render
 * context is not used: the filtering is done here in plain Java.
 */
public class EyeEffects {
    public static final int MAX_STRENGTH = 35;

    /** Swatches: blue, green, hazel, brown, grey, sky blue, violet, amber. */
    public static int[] eyeColors = {0xFF2E5FA8, 0xFF3C8A55, 0xFF8A6A36, 0xFF5A3620,
            0xFF7C8794, 0xFF3FA2DC, 0xFF7450A0, 0xFFC08A2C};

    /** Gives every pixel the colour and keeps its alpha, the iris pattern, so repeated tints don't mix. */
    public static void tintPixels(int[] pixels, int color) {
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = (pixels[i] & 0xFF000000) | (color & 0x00FFFFFF);
        }
    }

    /** A closed polygon through the eye's contour points. */
    public static Path buildPath(List<PointF> points) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            if (i == 0) {
                path.moveTo(points.get(i).x, points.get(i).y);
            } else {
                path.lineTo(points.get(i).x, points.get(i).y);
            }
        }
        path.close();
        return path;
    }

    /** Magnifies the round area around the eye's centre: most at the centre, none at the rim. */
    public static void enlargeEye(Canvas canvas, Bitmap bitmap, List<PointF> eyePoints, RectF area, int strength, float scale) {
        Rect r = clip(area, bitmap);
        if (r.isEmpty() || eyePoints.isEmpty()) {
            return;
        }
        int w = r.width(), h = r.height();
        int[] src = new int[w * h];
        bitmap.getPixels(src, 0, w, r.left, r.top, w, h);
        int[] out = src.clone();
        PointF c = center(eyePoints);
        float cx = c.x - r.left, cy = c.y - r.top;
        float radius2 = (float) Math.pow(Math.max(area.width(), area.height()) / 2, 2);
        float k = Math.min(0.9f, strength * scale / 100f);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float dx = x - cx, dy = y - cy, d2 = dx * dx + dy * dy;
                if (d2 < radius2) {
                    float f = 1 - k * (1 - d2 / radius2);
                    out[y * w + x] = sample(src, w, h, cx + dx * f, cy + dy * f);
                }
            }
        }
        draw(canvas, out, r, null);
    }

    /** Lightens and sharpens the eye inside its contour; the path is local to the area, filled outside. */
    public static void brightenEye(Canvas canvas, Context renderContext, Bitmap baseBitmap, Path eyePath, RectF area, float filterRadius, float filterAmount, float scale, int amount) {
        Rect r = clip(area, baseBitmap);
        if (r.isEmpty()) {
            return;
        }
        int w = r.width(), h = r.height();
        int[] px = new int[w * h];
        baseBitmap.getPixels(px, 0, w, r.left, r.top, w, h);
        int[] blur = boxBlur(px, w, h, Math.round(filterRadius * scale));
        float sharpen = filterAmount * amount / MAX_STRENGTH, lighten = amount / 200f;
        for (int i = 0; i < px.length; i++) {
            int v = px[i];
            for (int shift = 0; shift < 24; shift += 8) {
                float ch = (px[i] >> shift) & 0xFF;
                ch += sharpen * (ch - ((blur[i] >> shift) & 0xFF));
                ch += (255 - ch) * lighten;
                v = put(v, shift, ch);
            }
            px[i] = v;
        }
        Path outside = new Path(eyePath);
        outside.offset(area.left - r.left, area.top - r.top);
        draw(canvas, px, r, outside);
    }

    /** The bag area smoothed and lightened, weighted by the mask's alpha and the bar's value. */
    public static Bitmap removeEyeBag(Context renderContext, Bitmap bagBitmap, Bitmap bagMask, float filterRadius, float filterAmount, int progress) {
        if (bagBitmap == null || bagBitmap.isRecycled() || bagMask == null) {
            return null;
        }
        int w = bagBitmap.getWidth(), h = bagBitmap.getHeight();
        int[] px = new int[w * h], mask = new int[w * h];
        bagBitmap.getPixels(px, 0, w, 0, 0, w, h);
        bagMask.getPixels(mask, 0, w, 0, 0, w, h);
        int[] blur = boxBlur(px, w, h, Math.round(filterRadius));
        for (int i = 0; i < px.length; i++) {
            float weight = (mask[i] >>> 24) / 255f * progress / MAX_STRENGTH;
            int v = px[i];
            for (int shift = 0; shift < 24; shift += 8) {
                float ch = (px[i] >> shift) & 0xFF, b = (blur[i] >> shift) & 0xFF;
                v = put(v, shift, ch + (b + (255 - b) * filterAmount - ch) * weight);
            }
            px[i] = v;
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(px, 0, w, 0, 0, w, h);
        return result;
    }

    /** The points' bounding box, rounded outward; empty for no points. */
    static Rect bounds(List<PointF> points) {
        if (points.isEmpty()) {
            return new Rect();
        }
        RectF box = new RectF(points.get(0).x, points.get(0).y, points.get(0).x, points.get(0).y);
        for (PointF p : points) {
            box.union(p.x, p.y);
        }
        Rect out = new Rect();
        box.roundOut(out);
        return out;
    }

    static PointF center(List<PointF> points) {
        PointF c = new PointF();
        for (PointF p : points) {
            c.offset(p.x / points.size(), p.y / points.size());
        }
        return c;
    }

    private static Rect clip(RectF area, Bitmap bitmap) {
        Rect r = new Rect();
        area.roundOut(r);
        return r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) ? r : new Rect();
    }

    /** Draws the pixels at the rect's corner, first clearing what the path covers. */
    private static void draw(Canvas canvas, int[] px, Rect r, Path clear) {
        Bitmap layer = Bitmap.createBitmap(r.width(), r.height(), Bitmap.Config.ARGB_8888);
        layer.setPixels(px, 0, r.width(), 0, 0, r.width(), r.height());
        if (clear != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            new Canvas(layer).drawPath(clear, paint);
        }
        canvas.drawBitmap(layer, r.left, r.top, null);
        layer.recycle();
    }

    private static int put(int color, int shift, float channel) {
        int c = Math.max(0, Math.min(255, Math.round(channel)));
        return (color & ~(0xFF << shift)) | (c << shift);
    }

    /** Bilinear sample, clamped to the edges. */
    private static int sample(int[] px, int w, int h, float x, float y) {
        x = Math.max(0, Math.min(w - 1, x));
        y = Math.max(0, Math.min(h - 1, y));
        int x0 = (int) x, y0 = (int) y, x1 = Math.min(w - 1, x0 + 1), y1 = Math.min(h - 1, y0 + 1);
        float fx = x - x0, fy = y - y0;
        int a = px[y0 * w + x0], b = px[y0 * w + x1], c = px[y1 * w + x0], d = px[y1 * w + x1];
        int v = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            float top = ((a >>> shift) & 0xFF) * (1 - fx) + ((b >>> shift) & 0xFF) * fx;
            float bottom = ((c >>> shift) & 0xFF) * (1 - fx) + ((d >>> shift) & 0xFF) * fx;
            v |= Math.round(top * (1 - fy) + bottom * fy) << shift;
        }
        return v;
    }

    /** A box blur of the given radius, rows then columns, clamped at the edges. */
    static int[] boxBlur(int[] px, int w, int h, int radius) {
        int[] rows = new int[px.length], out = new int[px.length];
        blurPass(px, rows, w, h, radius, 1, w);
        blurPass(rows, out, h, w, radius, w, 1);
        return out;
    }

    /** Blurs n lines of len pixels; step moves along a line, lineStep to the next line. */
    private static void blurPass(int[] in, int[] out, int len, int n, int radius, int step, int lineStep) {
        for (int line = 0; line < n; line++) {
            for (int i = 0; i < len; i++) {
                int[] sum = new int[4];
                for (int k = -radius; k <= radius; k++) {
                    int p = in[line * lineStep + Math.max(0, Math.min(len - 1, i + k)) * step];
                    for (int c = 0; c < 4; c++) {
                        sum[c] += (p >>> (c * 8)) & 0xFF;
                    }
                }
                int v = 0;
                for (int c = 0; c < 4; c++) {
                    v |= (sum[c] / (2 * radius + 1)) << (c * 8);
                }
                out[line * lineStep + i * step] = v;
            }
        }
    }
}
