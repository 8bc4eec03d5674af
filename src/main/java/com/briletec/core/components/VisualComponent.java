/*
 * Base for all visual components: the constructor fills defaults, asks the subclass for its view
 * through newView, creates the shared shapeDrawable, then runs initView, which tags the view and
 * binds click, long-click, touch and focus listeners for supported view types. Those listeners
 * call back into onClicked, onLongPress and the focus hooks, each of which dispatches a named
 * event through EventBinder. Position and size setters work on layout params that
 * cacheLayoutParams copies from the view; setX and setY need AbsoluteLayout params. The text
 * setters parse screen fractions, dp or plain numbers first.
 */
package com.briletec.core.components;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import com.briletec.core.components.layout.params.CustomLayoutParams;
import com.briletec.core.event.EventBinder;
import com.briletec.core.exception.StateException;
import com.briletec.core.util.HttpHelper;
import com.briletec.core.util.ScreenUtil;

import java.io.File;
import java.io.InputStream;

// 所有可视化组件的基类，处理通用属性（宽高、颜色、背景、交互）
public abstract class VisualComponent extends BaseComponent implements View.OnFocusChangeListener {
    /**
     * Rounds the shared shapeDrawable and sets it as the background again; stroke and fill set
     * earlier on the same drawable stay, but a background from setBackgroundSource or
     * setBackgroundColor is replaced.
     */
    public void setCornerRadius(float radius) {
        shapeDrawable.setCornerRadius(radius);
        getView().setBackgroundDrawable(shapeDrawable);
    }

    /**
     * Created once in the constructor and shared by setCornerRadius, setStrokeWidth and
     * setFillColor, so each of them adds to the shape the others built.
     */
    GradientDrawable shapeDrawable;
    private View.OnLongClickListener longClickListener;
    private View.OnClickListener clickListener;
    private View.OnTouchListener touchListener;
    public AssetManager assets;

    public int borderWidth;
    public int fillColor;

    /**
     * Set through setEventListener; ClickListener and LongClickListener pass it the view id after
     * dispatching, and skip it when null.
     */
    public TouchComponent eventListener;
    public String backgroundSource;
    private static int downloads; // 下载图片的序号，同一毫秒的下载各用一个文件
    public StateListDrawable stateDrawable;
    public boolean flagK;
    public boolean flagN;
    public boolean flagM;
    public boolean visible;
    int reservedB;
    int reservedA;
    private int spareQ;
    private int spareR;
    private int spareS;
    /**
     * The typed params fields below are filled by cacheLayoutParams; absoluteParams being non-null
     * is what enables setX and setY and makes setWidth and setHeight take pixels.
     */
    private ViewGroup.LayoutParams layoutParams;
    private AbsoluteLayout.LayoutParams absoluteParams;
    private LinearLayout.LayoutParams linearParams;
    private FrameLayout.LayoutParams frameParams;
    private RelativeLayout.LayoutParams relativeParams;
    private CustomLayoutParams customParams;
    private WindowManager windowManager;
    private int cachedX;
    private int cachedY;

    private int cachedWidth;
    private int cachedHeight;
    public int spareY;
    int reservedD;
    int reservedC;
    public int alpha;
    public String textValueF;
    public String textValueE;
    public int width;

    public int height;
    public int spareH;
    public int spareH2;
    public int spareI;
    public int spareJ;
    public int backgroundColor;
    public int spareP;
    public int spareQ2;

    public int spareR2;
    public int spareS2;
    private int spareT;

    public int spareT2;
    private int spareU;
    public int spareU2;
    private int spareV;
    public int spareV2;
    private int spareW;
    public int spareW2;
    private int spareX;
    public int spareX2;
    /**
     * Built once by newView in the constructor; getView and createView both return this same
     * instance.
     */
    View view;
    public int gravity;

    public int spareA;

    public int spareB;
    public int positionX;
    public int positionY;
    public int layoutGravity;
    public int spareJ2;

    /**
     * Forces a rectangle and a black border strokeWidth pixels wide on the shared drawable; corner
     * radius and fill stay.
     */
    public void setStrokeWidth(int strokeWidth) {
        this.borderWidth = strokeWidth;

        shapeDrawable.setShape(GradientDrawable.RECTANGLE);
        shapeDrawable.setStroke(borderWidth, Color.BLACK);

        getView().setBackgroundDrawable(shapeDrawable);
    }

    /**
     * Color.parseColor throws IllegalArgumentException on an unknown name before anything changes;
     * setFillColor then updates the fill and the background.
     */
    public void setFillColorName(String colorName) {

        setFillColor(Color.parseColor(colorName));
        getView().setBackgroundDrawable(shapeDrawable);
    }

    /**
     * color is an ARGB int, so the default 0 gives a fully transparent fill.
     */
    public void setFillColor(int color) {
        this.fillColor = color;

        shapeDrawable.setColor(fillColor);
        getView().setBackgroundDrawable(shapeDrawable);
    }

    /**
     * The form is chosen by the first match, in this order: an "R." prefix, then an http prefix,
     * then an absolute path, else an asset name. A null picUrl throws here.
     */
    public void setBackgroundSource(String picUrl) {
        this.backgroundSource = picUrl;

        if (picUrl.startsWith("R.")) {
            // 形如 R.drawable.name 的资源引用
            String[] resParts = picUrl.split("\\.");
            // For "R.drawable.logo" the parts are R, drawable and logo, giving type drawable and
            // name logo; fewer than three parts throws ArrayIndexOutOfBoundsException, and an
            // unknown name yields id 0.
            int id = getActivity().getResources().getIdentifier(resParts[2], resParts[1], getActivity().getPackageName());

            getView().setBackgroundResource(id);
        } else if (picUrl.startsWith("http")) {
            // The file name is the current time in milliseconds and a running number. The
            // background is applied later by ImageDownloadCallback, only if the download succeeds.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android"
                    + File.separator + System.currentTimeMillis() + "_" + downloads++
                    + ".png";

            HttpHelper.download(picUrl, path, new ImageDownloadCallback(this, path));
        } else if (picUrl.startsWith("/")) {
            // Decoded on the calling thread; BitmapFactory.decodeFile returns null for a missing
            // or unreadable file.
            getView().setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeFile(picUrl)));
        } else {
            try {
                // Any other text is an asset path; a missing asset throws IOException, which is
                // caught and printed, leaving the background unchanged.
                InputStream stream = getActivity().getAssets().open(picUrl);

                Drawable drawable = Drawable.createFromStream(stream, picUrl);
                getView().setBackgroundDrawable(drawable);
                stream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Button and EditText pass as TextView subclasses. For other views the gravity field is
     * already stored when StateException is thrown.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        View view = getView();

        if (view instanceof TextView) {
            ((TextView) view).setGravity(gravity);
        } else if (view instanceof LinearLayout) {
            ((LinearLayout) view).setGravity(gravity);
        } else if (view instanceof RelativeLayout) {
            ((RelativeLayout) view).setGravity(gravity);
        } else if (view instanceof Spinner) {
            ((Spinner) view).setGravity(gravity);
        } else {
            throw new StateException("只有线性布局，相对布局，下拉列表框，文本框，编辑框，按钮类控件可以设置重力属性，其它组件不能");
        }
    }

    /**
     * Parsed like setFillColorName, but the view gets a plain color rather than shapeDrawable, so
     * corners and stroke no longer show.
     */
    public void setBackgroundColor(String colorName) {
        this.backgroundColor = Color.parseColor(colorName);
        getView().setBackgroundColor(backgroundColor);
    }

    /**
     * newView runs from here, before any subclass field initializers or constructor body, so
     * subclass views must not depend on subclass fields. shapeDrawable is created after newView,
     * and initView runs last because it needs the view.
     */
    public VisualComponent() {
        cachedX = 0;
        cachedY = 0;

        reservedA = 0;
        cachedWidth = 0;
        cachedHeight = 0;
        backgroundSource = "";
        // setWidth and setHeight treat WRAP_CONTENT and MATCH_PARENT specially.
        width = ViewGroup.LayoutParams.WRAP_CONTENT;
        height = ViewGroup.LayoutParams.WRAP_CONTENT;
        fillColor = 0;
        spareQ = 0;
        spareR = 0;
        spareS = 0;
        spareT = 0;
        spareU = 0;
        spareV = 0;
        spareW = 0;
        spareX = 0;
        spareY = 0;
        spareA = 0;
        borderWidth = 0;
        reservedB = 0;
        spareB = 0;
        textValueE = "";
        textValueF = "";
        gravity = Gravity.CENTER;
        spareH = 0;
        spareH2 = 0;
        spareI = 0;
        spareJ2 = 0;
        spareJ = 2;
        flagK = true;
        flagM = true;
        flagN = true;
        alpha = 255;
        backgroundColor = 0;
        reservedD = 0;
        spareP = 0;
        spareQ2 = 0;
        spareR2 = 0;
        spareS2 = 0;
        spareT2 = 0;
        spareU2 = 0;
        spareV2 = 0;
        spareW2 = 0;
        spareX2 = 0;
        positionX = 0;
        positionY = 0;
        layoutGravity = Gravity.START;

        visible = true;
        view = newView();
        shapeDrawable = new GradientDrawable();

        initView();
    }

    /**
     * The tag lets code holding only the View find its component. Listeners are bound only for the
     * listed types, so a Spinner, for one, gets none, and a null view gets neither a tag nor
     * listeners.
     */
    public void initView() {
        stateDrawable = new StateListDrawable();

        assets = getActivity().getResources().getAssets();
        windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);

        if (view != null) {
            view.setTag(this);
        }

        if (view instanceof TextView ||
                view instanceof LinearLayout ||
                view instanceof GridLayout ||
                view instanceof ProgressBar ||
                view instanceof ScrollView ||
                view instanceof HorizontalScrollView ||
                view instanceof ImageView ||
                view instanceof VideoView) {

            bindListeners();
        }
    }

    /**
     * x is in pixels within the AbsoluteLayout. Without cached AbsoluteLayout params it throws
     * StateException, though positionX has already been set.
     */
    @Override
    public void setX(int x) {
        positionX = x;
        if (absoluteParams != null) {
            absoluteParams.x = x;
            cachedX = x;
            view.setLayoutParams(absoluteParams);
            return;
        }
        throw new StateException("可视化组件的父布局不是自适应布局，无法设置X坐标");
    }

    /**
     * Forms: "0.5宽" is 0.5 times the ScreenUtil width, so 540 at a width of 1080; "0.5高" uses the
     * ScreenUtil height minus the status bar; "20dp" goes through dpToPx, 40 at density 2;
     * anything else must be a plain integer. Decimals are allowed only before 宽 or 高, the cast
     * truncates (0.333 × 1080 = 359.64 gives 359), and unparsable text throws
     * NumberFormatException.
     */
    @Override
    public void setXText(String value) {
        double parsedValue = value.endsWith("宽") ?
                Double.parseDouble(value.replace("宽", "").trim()) * ScreenUtil.getScreenWidth() :
                value.endsWith("高") ?
                        Double.parseDouble(value.replace("高", "").trim()) * (ScreenUtil.getScreenHeight() - ScreenUtil.getStatusBarHeight()) :
                        value.endsWith("dp") ?
                                dpToPx(Integer.parseInt(value.replace("dp", ""))) :
                                Integer.parseInt(value);
        setX((int) parsedValue);
    }

    /**
     * This returns null until the view is added to a parent or setWidth/setHeight sets its params.
     */
    public final ViewGroup.LayoutParams getLayoutParams() {
        return getView().getLayoutParams();
    }

    /**
     * Copies the view's current params, which are null while the view has no parent and no size
     * set. Only the field matching their class is assigned, and fields from an earlier call are
     * not cleared. Call it after the view is in its parent and before setX or setY.
     */
    public void cacheLayoutParams() {
        layoutParams = getLayoutParams();

        if (layoutParams instanceof LinearLayout.LayoutParams)
            this.linearParams = (LinearLayout.LayoutParams) layoutParams;
        else if (layoutParams instanceof AbsoluteLayout.LayoutParams) {
            this.absoluteParams = (AbsoluteLayout.LayoutParams) layoutParams;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams)
            this.relativeParams = (RelativeLayout.LayoutParams) layoutParams;
        else if (layoutParams instanceof FrameLayout.LayoutParams) {
            this.frameParams = (FrameLayout.LayoutParams) layoutParams;
        } else if (layoutParams instanceof CustomLayoutParams) {
            this.customParams = (CustomLayoutParams) layoutParams;
        }
    }

    /**
     * Same rule as setX: only cached AbsoluteLayout params allow it, and y is in pixels.
     */
    @Override
    public void setY(int y) {
        positionY = y;
        if (absoluteParams != null) {
            absoluteParams.y = y;
            cachedY = y;
            view.setLayoutParams(absoluteParams);
            return;
        }
        throw new StateException("可视化组件的父布局不是自适应布局，无法设置Y坐标");
    }

    /**
     * Parses exactly as setXText and passes the truncated result to setY.
     */
    @Override
    public void setYText(String value) {
        double parsedValue = value.endsWith("宽") ?
                Double.parseDouble(value.replace("宽", "").trim()) * ScreenUtil.getScreenWidth() :
                value.endsWith("高") ?
                        Double.parseDouble(value.replace("高", "").trim()) * (ScreenUtil.getScreenHeight() - ScreenUtil.getStatusBarHeight()) :
                        value.endsWith("dp") ?
                                dpToPx(Integer.parseInt(value.replace("dp", ""))) :
                                Integer.parseInt(value);
        setY((int) parsedValue);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public View createView() {
        return view;
    }

    /**
     * MATCH_PARENT and WRAP_CONTENT pass through unchanged. Other values are treated as dp (100 at
     * density 2 gives 200 px), except with AbsoluteLayout params, where they are raw pixels.
     */
    @Override
    public void setWidth(int widthValue) {
        width = widthValue;
        // In each branch, missing params are created as plain ViewGroup params with height
        // WRAP_CONTENT; existing params only get a new width.
        if (widthValue == ViewGroup.LayoutParams.MATCH_PARENT) {
            if (layoutParams == null)
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            else
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (widthValue == ViewGroup.LayoutParams.WRAP_CONTENT) {

            if (layoutParams == null)
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            else
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(dpToPx(widthValue), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            // absoluteParams being set means the view sat in an AbsoluteLayout when params were
            // cached, so the value is kept as pixels.
            if (absoluteParams != null)
                layoutParams.width = widthValue;
            else {
                layoutParams.width = dpToPx(widthValue);
            }
        }
        // Stores the value as passed, not the converted pixel count.
        cachedWidth = widthValue;
        // Setting the params back makes the view lay out again with the new size.
        view.setLayoutParams(layoutParams);
    }

    /**
     * Parses the same forms as setXText, then hands the result to setWidth; a dp value is
     * converted only where setWidth takes pixels.
     */
    @Override
    public void setWidthText(String value) {
        double parsedValue = value.endsWith("宽") ?
                Double.parseDouble(value.replace("宽", "").trim()) * ScreenUtil.getScreenWidth() :
                value.endsWith("高") ?
                        Double.parseDouble(value.replace("高", "").trim()) * (ScreenUtil.getScreenHeight() - ScreenUtil.getStatusBarHeight()) :
                        value.endsWith("dp") ?
                                // setWidth converts dp itself, except with AbsoluteLayout params.
                                (absoluteParams != null ? dpToPx(Integer.parseInt(value.replace("dp", ""))) : Integer.parseInt(value.replace("dp", ""))) :
                                Integer.parseInt(value);
        setWidth((int) parsedValue);
    }

    /**
     * Called once from the constructor, before the subclass's own fields are initialized; the
     * returned view becomes view.
     */
    protected abstract View newView();

    /**
     * Each call replaces any click, long-click, touch and focus listener already on the view.
     */
    public void bindListeners() {
        clickListener = new ClickListener(this);
        longClickListener = new LongClickListener(this);
        touchListener = new TouchListener(this);

        view.setOnClickListener(clickListener);
        view.setOnLongClickListener(longClickListener);
        view.setOnTouchListener(touchListener);
        view.setOnFocusChangeListener(this);
    }

    /**
     * Adds 0.5 before the int cast to round to the nearest pixel: 3 dp at density 1.5 is 4.5, plus
     * 0.5 is 5.
     */
    public int dpToPx(float dp) {
        return (int) (dp * getActivity()
                .getResources()
                .getDisplayMetrics()
                .density + 0.5f);
    }

    /**
     * Mirrors setWidth: MATCH_PARENT and WRAP_CONTENT pass through, and other values are dp unless
     * AbsoluteLayout params are cached.
     */
    @Override
    public void setHeight(int heightValue) {
        height = heightValue;
        if (heightValue == ViewGroup.LayoutParams.MATCH_PARENT) {
            if (layoutParams == null)
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            else
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (heightValue == ViewGroup.LayoutParams.WRAP_CONTENT) {

            if (layoutParams == null)
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            else
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(heightValue));
        } else {
            if (absoluteParams != null)
                layoutParams.height = heightValue;
            else {
                layoutParams.height = dpToPx(heightValue);
            }
        }
        // As in setWidth, the unconverted value is stored.
        cachedHeight = heightValue;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Same parsing as setWidthText, ending in setHeight: in an AbsoluteLayout "10dp" reaches
     * setHeight as 20 px at density 2, elsewhere as 10 for setHeight to convert.
     */
    @Override
    public void setHeightText(String value) {
        double parsedValue = value.endsWith("宽") ?
                Double.parseDouble(value.replace("宽", "").trim()) * ScreenUtil.getScreenWidth() :
                value.endsWith("高") ?
                        Double.parseDouble(value.replace("高", "").trim()) * (ScreenUtil.getScreenHeight() - ScreenUtil.getStatusBarHeight()) :
                        value.endsWith("dp") ?
                                // setHeight converts dp itself, except with AbsoluteLayout params.
                                (absoluteParams != null ? dpToPx(Integer.parseInt(value.replace("dp", ""))) : Integer.parseInt(value.replace("dp", ""))) :
                                Integer.parseInt(value);
        setHeight((int) parsedValue);
    }

    /**
     * The click and long-press hooks are called by ClickListener and LongClickListener, and the
     * focus ones by onFocusChange; each sends this component and an event name to EventBinder.
     */
    public void onLongPress() {
        EventBinder.dispatch(this, "被长按");
    }

    public void onClicked() {
        EventBinder.dispatch(this, "被单击");
    }

    public void onFocusGained() {
        EventBinder.dispatch(this, "获得焦点");
    }

    public void onFocusLost() {
        EventBinder.dispatch(this, "失去焦点");
    }

    /**
     * Registered by bindListeners, with the component itself as the focus listener.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus)
            onFocusGained();
        else
            onFocusLost();
    }

    /**
     * The four coordinates are passed to EventBinder in the order received.
     */
    public void onTouchMove(int x, int y, int firstX, int firstY) {
        EventBinder.dispatch(this, "被移动", x, y, firstX, firstY);
    }

    public void onTouchDown(int x, int y) {
        EventBinder.dispatch(this, "被按下", x, y);
    }

    public void onTouchUp(int x, int y) {
        EventBinder.dispatch(this, "被弹起", x, y);
    }

    /**
     * null stops the listeners from forwarding view ids.
     */
    public void setEventListener(TouchComponent listener) {
        this.eventListener = listener;
    }

    /**
     * Hiding uses GONE, so the view also gives up its layout space instead of leaving a blank area
     * as INVISIBLE would.
     */
    public void setVisible(boolean visibleFlag) {
        this.visible = visibleFlag;

        View view = getView();
        if (visibleFlag)
            view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.GONE);
    }

}
