/*
 * Stand-in for ACProgressFlower of acp-library (library not served here):
 * a small replacement written from the app's calls.
 */
package cc.cloudist.acplibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A loading dialog: a turning flower of petals over a dark rounded square, with a text under it.
 * Touches outside don't close it.
 */
public class ACProgressFlower extends Dialog {
    private static final int PETALS = 12;
    private final Builder builder;

    private ACProgressFlower(Builder builder) {
        super(builder.context);
        this.builder = builder;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float d = getContext().getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (16 * d);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.argb((int) (builder.bgAlpha * 255), 0, 0, 0));
        bg.setCornerRadius(8 * d);
        box.setBackground(bg);
        box.addView(new Flower(getContext()), new LinearLayout.LayoutParams((int) (60 * d), (int) (60 * d)));
        if (builder.text != null) {
            TextView text = new TextView(getContext());
            text.setText(builder.text);
            text.setTextColor(builder.themeColor);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            params.topMargin = (int) (builder.textMarginTop * d);
            box.addView(text, params);
        }
        setContentView(box);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** The petals, one bright and the rest fading, turning one step at a time. */
    private class Flower extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int step;

        Flower(Context context) {
            super(context);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(builder.petalThickness * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
            for (int i = 0; i < PETALS; i++) {
                int age = ((builder.direction == Builder.CLOCKWISE ? step - i : i - step) % PETALS + PETALS) % PETALS;
                paint.setColor(age == 0 ? builder.themeColor : builder.fadeColor);
                paint.setAlpha(255 - age * 180 / PETALS);
                double a = 2 * Math.PI * i / PETALS;
                canvas.drawLine(cx + (float) Math.cos(a) * r * 0.4f, cy + (float) Math.sin(a) * r * 0.4f,
                        cx + (float) Math.cos(a) * r * 0.9f, cy + (float) Math.sin(a) * r * 0.9f, paint);
            }
            if (isShown()) {
                step++;
                postInvalidateDelayed(1000 / PETALS);
            }
        }
    }

    /** Settings of the dialog; {@link #build()} makes it. */
    public static class Builder {
        /** direction(100) turns the petals clockwise, any other value anticlockwise. */
        private static final int CLOCKWISE = 100;
        private final Context context;
        private int direction = CLOCKWISE;
        private int themeColor = Color.WHITE;
        private int fadeColor = Color.DKGRAY;
        private String text;
        private int petalThickness = 9;
        private float bgAlpha = 0.5f;
        private int textMarginTop = 40;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder direction(int direction) {
            this.direction = direction;
            return this;
        }

        /** Colour of the bright petal and of the text. */
        public Builder themeColor(int color) {
            this.themeColor = color;
            return this;
        }

        public Builder fadeColor(int color) {
            this.fadeColor = color;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        /** In dp. */
        public Builder petalThickness(int thickness) {
            this.petalThickness = thickness;
            return this;
        }

        /** Opacity of the dark square, 0 to 1. */
        public Builder bgAlpha(float alpha) {
            this.bgAlpha = alpha;
            return this;
        }

        /** In dp. */
        public Builder textMarginTop(int margin) {
            this.textMarginTop = margin;
            return this;
        }

        public ACProgressFlower build() {
            return new ACProgressFlower(this);
        }
    }
}
