/*
 * Carries one bitmap together with its position, rotation, scale and alpha, plus two state flags;
 * the constructor sets everything except the flags.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * Mutable holder for one bitmap's placement; shrinking and fadingOut start false.
 */
public class BitmapSprite
{
    public Bitmap bitmap;
    public int x;
    public int y;
    public int rotation;
    public float scale;
    public int alpha;
    public boolean shrinking = false;
    public boolean fadingOut = false;

    public BitmapSprite(Bitmap bitmap, int x, int y, float scale, int rotation, int alpha)
    {
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
        this.scale = scale;
        this.rotation = rotation;
        this.alpha = alpha;
    }
}
