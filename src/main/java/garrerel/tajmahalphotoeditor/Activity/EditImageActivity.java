/*
 * Runs a full-screen photo editing screen. The photo comes from SharedData.shapedBitmap and can be
 * dragged in an ImageView. Around it sit a background view, an overlay view, a DrawView for pen
 * and eraser strokes, and StickerView children that canvasFrame gains for stickers and rendered
 * text. Every toolbar tap goes through onClick, which closes the footer panels and then opens one,
 * rebuilding its horizontal list from a resource-id list each time; picking an item applies it to
 * the matching view. Text is composed in the inner TextEditDialog, which writes into this
 * activity's fields; captureView snapshots it to a bitmap and addTextSticker places it. Saving
 * snapshots canvasFrame and writes a JPEG, and only after a write that raised no exception does it
 * open ShareActivity and try to show an interstitial ad.
 */
package garrerel.tajmahalphotoeditor.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.Point;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import garrerel.tajmahalphotoeditor.R;
import garrerel.tajmahalphotoeditor.View.HorizontalListView;

import unnamed.DeselectListener;
import unnamed.EffectAdapter;
import unnamed.EffectItem;
import unnamed.FontAdapter;
import unnamed.FontProvider;
import unnamed.MultiTouchListener;
import unnamed.ShaderFactory;
import unnamed.SharedData;
import unnamed.StickerAdapter;
import unnamed.StickerView;

/**
 * Main editing screen. Applies overlays, backgrounds, text and stickers to the loaded image.
 */
public class EditImageActivity extends Activity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public Bitmap capturedBitmap;
    public String textContent;
    public String textCopy;
    /**
     * Except canvasFrame, the view fields from here to textSettingsLayout are bound in
     * TextEditDialog.onCreate, not in bindViews. So they point at the views of the most recently
     * created dialog and stay null until the first text dialog has been shown.
     */
    private LinearLayout editLayerLayout;
    private Spinner fontSpinner;
    private EditText textInput;
    private ImageView colorPickerButton, editTextButton, closeButton;
    ArrayList<Typeface> fontList;
    /**
     * textFrame lives in the dialog's layout and is what the close button captures as a text
     * sticker; canvasFrame is the activity's editing area, which receives stickers and is captured
     * on save.
     */
    private FrameLayout textFrame, canvasFrame;
    private TextView previewText;
    private TextView doneButton, applyButton;
    private FontAdapter fontAdapter;
    /**
     * Size of previewText read when the apply button is pressed and passed to ShaderFactory as a
     * Point.
     */
    private int textWidth, textHeight;
    private SeekBar textSizeSeekBar;
    private ShaderFactory shaderFactory;
    private Shader textShader;
    private RadioGroup styleRadioGroup;
    private LinearLayout textSettingsLayout;
    /**
     * Current text size, written by the dialog's size bar (range 0 to 70); it starts at the same
     * 30 the bar is given as its first progress.
     */
    int textSize = 30;

    /**
     * Never reassigned, so every color picker opens on the same starting color rather than the
     * last one chosen.
     */
    private int initialColor = -1;
    /**
     * One generator shared by every apply-button press to choose among the three shaders.
     */
    private Random random = new Random();
    /**
     * Sticker currently in edit state; null until the first sticker or text sticker is added,
     * after which it is never set back to null, only switched to another sticker.
     */
    private StickerView activeSticker;
    /**
     * Stickers in stacking order: appended on creation, moved to the end by onBringToFront and
     * dropped by onRemove.
     */
    private ArrayList<View> stickerViews = new ArrayList<View>();
    private boolean hasPendingEdit = false;

    /**
     * The 22 thumbnail containers imgLay1 to imgLay22; highlightLayer dereferences every slot, so
     * the size must match the lookups in bindViews.
     */
    private View[] frameLayers = new View[22];
    private TextView textTitle, overlayTitle, backgroundTitle;
    private ImageView overlayButton, textButton, backgroundButton;
    private LinearLayout backgroundFooter, overlayFooter;
    /**
     * Shared by the overlay and background panels; whichever panel opened last has pointed it at
     * its own list view.
     */
    private HorizontalListView horizontalList;

    private View[] toolbarViews = new View[5];
    private View[] toolbarIcons = new View[5];
    private ImageView overlayEffectView;
    private ImageView backgroundView;
    private InterstitialAd interstitialAd;

    /**
     * Rebuilt by loadOverlayItems on every opening of the overlay panel; a clicked list position
     * is used directly as an index into it.
     */
    private ArrayList<EffectItem> overlayItems;

    private ArrayList<EffectItem> backgroundItems;

    /**
     * Stroke layer for pen and eraser; onClick sets its mode and touch flag, and the pen seek bars
     * set its brush size and alpha.
     */
    DrawView drawView;
    /**
     * Taken from SharedData.shapedBitmap in onCreate, before bindViews runs, because bindViews
     * puts it straight into originalImageView.
     */
    private Bitmap originalBitmap;
    private ImageView originalImageView;
    private ImageView penButton, eraserButton;

    private LinearLayout penLayout;
    private LinearLayout eraserLayout;
    /**
     * Bitmaps handed to drawView.setBitmap. onCreate starts it with one decoded drawable, and each
     * thumbnail case clears it and adds exactly one, so it never holds more than one entry after
     * those steps.
     */
    ArrayList<Bitmap> bitmapStack = new ArrayList<Bitmap>();

    /**
     * Its progress divided by 255 becomes drawView's alpha, so 255 gives 1.0 and 51 gives 0.2.
     */
    private SeekBar penOpacitySeekBar;

    /**
     * Progress maps to brush size in reverse: higher progress means a thinner brush (worked
     * numbers at setMax in bindViews).
     */
    private SeekBar penSizeSeekBar;

    /**
     * Bound in onCreate rather than bindViews, with range 0 to 100 and initial progress 25; its
     * changes are delivered to this activity's onProgressChanged.
     */
    SeekBar eraserSeekBar;

    int penMax = 10;      //max value will be, max/step
    int penMin = 4;      //min value will be, min/step
    int penStep = 1;
    int penBase = 0;     //sizeSize = max-progress/step

    /**
     * Takes the current sticker out of edit state before another action. The null check covers
     * taps before any sticker exists; the reference itself is kept, so later onSelect calls still
     * find it.
     */
    DeselectListener deselectListener = new DeselectListener() {
        @Override
        public void onDeselect() {
            if (activeSticker != null) {
                activeSticker.setInEdit(false);
            }
        }
    };
    private LinearLayout stickerFooter;
    private HorizontalListView stickerList;

    /**
     * Drawable ids for the sticker panel, rebuilt by loadStickerIds on each opening; a clicked
     * position indexes it directly.
     */
    ArrayList<Integer> stickerIds;
    private StickerAdapter stickerAdapter;
    /**
     * Id of the sticker most recently picked from the panel.
     */
    private Integer selectedEmoticon;

    /**
     * The order here matters: the layout must be inflated before bindViews looks views up, and
     * originalBitmap must be read before bindViews uses it. drawView exists only after bindViews,
     * so its first bitmap and touch flag are set afterwards.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);

        // requestAd dereferences interstitialAd, so the ad has to be created first.
        interstitialAd = createInterstitialAd();
        requestAd();

        // FLAG_FULLSCREEN hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        originalBitmap = SharedData.shapedBitmap;

        bindViews();
        // Starts drawView with the a1 drawable, the same one the img1 thumbnail case loads, and
        // with the touch flag "true", the state the panel cases restore when pen or eraser is
        // closed.
        bitmapStack.add(BitmapFactory.decodeResource(getResources(), R.drawable.a1));
        drawView.setBitmap(bitmapStack);
        drawView.setIs_touch("true");

        eraserSeekBar = findViewById(R.id.eraser_seek);
        eraserSeekBar.setOnSeekBarChangeListener(this);
        eraserSeekBar.setMax(100);
        eraserSeekBar.setProgress(25);

        // Every footer starts hidden; this relies on bindViews having already bound all five
        // footer fields, or it throws.
        hideAllFooters();
    }

    /**
     * Looks up each activity-level view once and attaches click or touch handlers; the rest of the
     * class assumes every field set here is non-null. Within it, originalImageView must be found
     * before originalBitmap is put into it.
     */
    private void bindViews()
    {

        {
            // Slot k holds imgLay(k+1); highlightLayer matches slots by id, so their order affects
            // nothing else.
            frameLayers[0] = findViewById(R.id.imgLay1);
            frameLayers[1] = findViewById(R.id.imgLay2);
            frameLayers[2] = findViewById(R.id.imgLay3);
            frameLayers[3] = findViewById(R.id.imgLay4);
            frameLayers[4] = findViewById(R.id.imgLay5);
            frameLayers[5] = findViewById(R.id.imgLay6);
            frameLayers[6] = findViewById(R.id.imgLay7);
            frameLayers[7] = findViewById(R.id.imgLay8);
            frameLayers[8] = findViewById(R.id.imgLay9);
            frameLayers[9] = findViewById(R.id.imgLay10);
            frameLayers[10] = findViewById(R.id.imgLay11);
            frameLayers[11] = findViewById(R.id.imgLay12);
            frameLayers[12] = findViewById(R.id.imgLay13);
            frameLayers[13] = findViewById(R.id.imgLay14);
            frameLayers[14] = findViewById(R.id.imgLay15);
            frameLayers[15] = findViewById(R.id.imgLay16);
            frameLayers[16] = findViewById(R.id.imgLay17);
            frameLayers[17] = findViewById(R.id.imgLay18);
            frameLayers[18] = findViewById(R.id.imgLay19);
            frameLayers[19] = findViewById(R.id.imgLay20);
            frameLayers[20] = findViewById(R.id.imgLay21);
            frameLayers[21] = findViewById(R.id.imgLay22);

        }
        originalImageView = findViewById(R.id.iv_imag_orignal);

        originalImageView.setImageBitmap(originalBitmap);
        // MultiTouchListener lets the user drag the photo. The pen and eraser cases disable this
        // view, and Android only delivers touches to an OnTouchListener of an enabled view, so the
        // photo stays put while those tools are open.
        originalImageView.setOnTouchListener(new MultiTouchListener());
        originalImageView.setEnabled(true);
        drawView = findViewById(R.id.drawview);

        overlayButton = findViewById(R.id.iv_OverLay);
        overlayButton.setOnClickListener(this);
        overlayTitle = findViewById(R.id.tt_OverLay);
        overlayEffectView = findViewById(R.id.iv_overlay_effect);
        textButton = findViewById(R.id.iv_Text);
        textButton.setOnClickListener(this);
        textTitle = findViewById(R.id.tt_Text);
        canvasFrame = findViewById(R.id.frame_fl_Main);
        canvasFrame.setOnClickListener(this);
        // Any touch reaching the main frame deselects the active sticker and closes every panel.
        // Returning false leaves the event unconsumed, so the frame's click listener, the
        // frame_fl_Main case in onClick, still runs.
        canvasFrame.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                deselectListener.onDeselect();
                hideAllFooters();
                return false;
            }
        });
        backgroundButton = findViewById(R.id.iv_Background);
        backgroundButton.setOnClickListener(this);
        backgroundTitle = findViewById(R.id.tt_Background);
        backgroundView = findViewById(R.id.iv_Bg);


        penButton=findViewById(R.id.pen_btn);
        penButton.setOnClickListener(this);
        penLayout=findViewById(R.id.pen_lin);

        penOpacitySeekBar = findViewById(R.id.seek_pen);
        penOpacitySeekBar.setOnSeekBarChangeListener(this);

        penSizeSeekBar = findViewById(R.id.pen_seek);
        penSizeSeekBar.setOnSeekBarChangeListener(this);
        // With penMax 10, penMin 4 and penStep 1 the bar runs from 0 to (10 - 4) / 1 = 6.
        penSizeSeekBar.setMax((penMax - penMin) / penStep);


        eraserButton=findViewById(R.id.eraser_btn);
        eraserButton.setOnClickListener(this);
        eraserLayout=findViewById(R.id.eraser_lin);

        // stickerButton and saveButton are declared lower in the class, next to the code that uses
        // them.
        stickerButton = findViewById(R.id.iv_Sticker);
        stickerButton.setOnClickListener(this);
        stickerFooter = findViewById(R.id.sticker_ll_Footer);
        stickerList = findViewById(R.id.stickergallary);
        backgroundFooter = findViewById(R.id.filter_ll_Footer);
        overlayFooter = findViewById(R.id.overlay_ll_Footer);
        saveButton = findViewById(R.id.iv_save);
        saveButton.setOnClickListener(this);


    }




    /**
     * Dispatches on the clicked view's id. Panel cases close every footer before showing their
     * own, so one panel is left open; pen and eraser toggle their own layout instead. Every case
     * that reaches the tools either re-enables the photo and sets drawView's touch flag to "true",
     * or does the reverse.
     */
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {

            // Each thumbnail case empties drawView's bitmap list, outlines the matching imgLay
            // container and loads one drawable; the cases differ only in ids and resource. For
            // example, img3 outlines imgLay3 and loads c1.
            case R.id.img1:
                bitmapStack.clear();
                highlightLayer(R.id.imgLay1);
                bitmapStack.add(BitmapFactory.decodeResource(getResources(), R.drawable.a1));
                drawView.setBitmap(bitmapStack);
                break;
            case R.id.img2:
                bitmapStack.clear();
                highlightLayer(R.id.imgLay2);
                bitmapStack.add(BitmapFactory.decodeResource(getResources(), R.drawable.b1));
                drawView.setBitmap(bitmapStack);
                break;
            case R.id.img3:
                bitmapStack.clear();
                highlightLayer(R.id.imgLay3);
                bitmapStack.add(BitmapFactory.decodeResource(getResources(), R.drawable.c1));
                drawView.setBitmap(bitmapStack);
                break;

            case R.id.img4:
                bitmapStack.clear();
                highlightLayer(R.id.imgLay4);
                bitmapStack.add(BitmapFactory.decodeResource(getResources(), R.drawable.d1));
                drawView.setBitmap(bitmapStack);
                break;
            case R.id.img5:
                bitmapStack.clear();
                highlightLayer(R.id.imgLay5);
                bitmapStack.add(BitmapFactory.decodeResource(getResources(), R.drawable.e1));
                drawView.setBitmap(bitmapStack);
                break;
            case R.id.img6:
                bitmapStack.clear();
                highlightLayer(R.id.imgLay6);
                bitmapStack.add(BitmapFactory.decodeResource(getResources(), R.drawable.f1));
                drawView.setBitmap(bitmapStack);
                break;
            case R.id.img7:
                bitmapStack.clear();
                highlightLayer(R.id.imgLay7);
                bitmapStack.add(BitmapFactory.decodeResource(getResources(), R.drawable.g1));
                drawView.setBitmap(bitmapStack);
                break;

            case R.id.img8:
                bitmapStack.clear();
                highlightLayer(R.id.imgLay8);
                bitmapStack.add(BitmapFactory.decodeResource(getResources(), R.drawable.h1));
                drawView.setBitmap(bitmapStack);
                break;

            case R.id.img9:
                bitmapStack.clear();
                highlightLayer(R.id.imgLay9);
                bitmapStack.add(BitmapFactory.decodeResource(getResources(), R.drawable.i1));
                drawView.setBitmap(bitmapStack);
                break;
            case R.id.img10:
                bitmapStack.clear();
                highlightLayer(R.id.imgLay10);
                bitmapStack.add(BitmapFactory.decodeResource(getResources(), R.drawable.j1));
                drawView.setBitmap(bitmapStack);
                break;
            case R.id.img11:
                bitmapStack.clear();
                highlightLayer(R.id.imgLay11);
                bitmapStack.add(BitmapFactory.decodeResource(getResources(), R.drawable.k1));
                drawView.setBitmap(bitmapStack);
                break;

            case R.id.img12:
                bitmapStack.clear();
                highlightLayer(R.id.imgLay12);
                bitmapStack.add(BitmapFactory.decodeResource(getResources(), R.drawable.l1));
                drawView.setBitmap(bitmapStack);
                break;
            case R.id.img13:
                bitmapStack.clear();
                highlightLayer(R.id.imgLay13);
                bitmapStack.add(BitmapFactory.decodeResource(getResources(), R.drawable.m1));
                drawView.setBitmap(bitmapStack);
                break;
            case R.id.img14:
                bitmapStack.clear();
                highlightLayer(R.id.imgLay14);
                bitmapStack.add(BitmapFactory.decodeResource(getResources(), R.drawable.n1));
                drawView.setBitmap(bitmapStack);
                break;

            case R.id.img15:
                bitmapStack.clear();
                highlightLayer(R.id.imgLay15);
                bitmapStack.add(BitmapFactory.decodeResource(getResources(), R.drawable.o1));
                drawView.setBitmap(bitmapStack);
                break;
            case R.id.img16:
                bitmapStack.clear();
                highlightLayer(R.id.imgLay16);
                bitmapStack.add(BitmapFactory.decodeResource(getResources(), R.drawable.p1));
                drawView.setBitmap(bitmapStack);
                break;
            case R.id.img17:
                bitmapStack.clear();
                highlightLayer(R.id.imgLay17);
                bitmapStack.add(BitmapFactory.decodeResource(getResources(), R.drawable.q1));
                drawView.setBitmap(bitmapStack);
                break;

            case R.id.img18:
                bitmapStack.clear();
                highlightLayer(R.id.imgLay18);
                bitmapStack.add(BitmapFactory.decodeResource(getResources(), R.drawable.r1));
                drawView.setBitmap(bitmapStack);
                break;
            case R.id.img19:
                bitmapStack.clear();
                highlightLayer(R.id.imgLay19);
                bitmapStack.add(BitmapFactory.decodeResource(getResources(), R.drawable.t1));
                drawView.setBitmap(bitmapStack);
                break;
            case R.id.img20:
                bitmapStack.clear();
                highlightLayer(R.id.imgLay20);
                bitmapStack.add(BitmapFactory.decodeResource(getResources(), R.drawable.u1));
                drawView.setBitmap(bitmapStack);
                break;

            case R.id.img21:
                bitmapStack.clear();
                highlightLayer(R.id.imgLay21);
                bitmapStack.add(BitmapFactory.decodeResource(getResources(), R.drawable.v1));
                drawView.setBitmap(bitmapStack);
                break;

            case R.id.img22:
                bitmapStack.clear();
                highlightLayer(R.id.imgLay22);
                bitmapStack.add(BitmapFactory.decodeResource(getResources(), R.drawable.w1));
                drawView.setBitmap(bitmapStack);
                break;






            // Re-enables dragging the photo and sets drawView's touch flag back to "true", undoing
            // the pen or eraser setup, before opening the overlay panel.
            case R.id.iv_OverLay:
                originalImageView.setEnabled(true);
                drawView.setIs_touch("true");
                hideAllFooters();
                showOverlayPanel();
                break;





            case R.id.iv_Background:
                originalImageView.setEnabled(true);
                drawView.setIs_touch("true");
                hideAllFooters();
                showBackgroundPanel();
                break;



            // The sticker footer is made visible here, not inside showStickerPanel, which only
            // fills and wires the list.
            case R.id.iv_Sticker:
                deselectListener.onDeselect();
                hideAllFooters();
                stickerFooter.setVisibility(View.VISIBLE);
                showStickerPanel();
                break;

            // A new dialog is built on every tap; when show() first runs it, its onCreate rebinds
            // the activity's text fields to the new dialog's views. The transparent window
            // background leaves the look to the dialog's own layout.
            case R.id.iv_Text:
                originalImageView.setEnabled(true);
                drawView.setIs_touch("true");
                hideAllFooters();
                deselectListener.onDeselect();
                textDialog = new TextEditDialog(this);
                textDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                textDialog.setCanceledOnTouchOutside(true);
                textDialog.show();
                break;



            // The active sticker leaves edit state and the panels close before the canvas is
            // captured, so the capture is taken with no sticker in edit state.
            case R.id.iv_save:

                deselectListener.onDeselect();
                hideAllFooters();
                saveAndShare();
                break;


            // A plain click on the editing area only closes the panels; the touch listener on the
            // same frame has already deselected the sticker.
            case R.id.frame_fl_Main:
                hideAllFooters();


                break;

            case R.id.eraser_btn:

                if(eraserLayout.getVisibility()==View.GONE) {
                    // Other panels close only on opening, so a second tap reaches the else branch.
                    hideAllFooters();
                    // The "false" touch flag and the disabled photo view stop drags from moving
                    // the photo while erasing; the pen layout is hidden because pen and eraser
                    // share drawView and its single mode.
                    drawView.setIs_touch("false");
                    originalImageView.setEnabled(false);
                    drawView.mode = DrawView.Mode.ERASE;
                    eraserLayout.setVisibility(View.VISIBLE);
                    penLayout.setVisibility(View.GONE);
                }
                else
                {
                    // Closing the eraser restores the draggable photo and the "true" flag;
                    // drawView's mode is left as ERASE until the pen case sets PAINT.
                    originalImageView.setEnabled(true);
                    drawView.setIs_touch("true");
                    eraserLayout.setVisibility(View.GONE);
                }

                // Runs in both branches, so each tap on the eraser button also takes any sticker
                // out of edit state.
                deselectListener.onDeselect();
                break;

            case R.id.pen_btn:

                hideAllFooters();


                // drawView receives bitmapStack again before switching to PAINT, so it holds the
                // list's current contents, which is the thumbnail chosen last.
                if(penLayout.getVisibility()==View.GONE) {
                    drawView.setIs_touch("false");
                    originalImageView.setEnabled(false);
                    drawView.setBitmap(bitmapStack);
                    drawView.mode = DrawView.Mode.PAINT;
                    penLayout.setVisibility(View.VISIBLE);
                    eraserLayout.setVisibility(View.GONE);
                }

                else
                {
                    originalImageView.setEnabled(true);
                    drawView.setIs_touch("true");
                    penLayout.setVisibility(View.GONE);
                    drawView.setVisibility(View.INVISIBLE);
                }

                deselectListener.onDeselect();
                break;


        }
    }


    /**
     * Handles the pen size and pen opacity bars by id; the overlay opacity and text size bars use
     * their own anonymous listeners.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        switch (seekBar.getId())
        {
            case R.id.pen_seek:
                // Example: progress 2 gives a brush size of 4 + 10 - 1 * 2 = 12; progress 0 gives
                // 14 and 6 gives 8.
                if(progress!=penMax)
                    drawView.setPenBrushSize(penMin+penMax-penStep*progress);
                break;
            case R.id.seek_pen:
                // Divides by 255 to get a 0 to 1 alpha, so progress 128 gives about 0.5.
                drawView.setAlpha((float) progress / 255);
                break;


        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }



    /**
     * Builds fontList in the order getFont1 to getFont11, the same order in which the spinner
     * handler maps positions 0 to 10, so a spinner position and its list index name the same font.
     * Each dialog creation replaces the list.
     */
    private void loadFonts() {
        fontList = new ArrayList<>();
        fontList.add(FontProvider.getFont1(getApplicationContext()));
        fontList.add(FontProvider.getFont2(getApplicationContext()));
        fontList.add(FontProvider.getFont3(getApplicationContext()));
        fontList.add(FontProvider.getFont4(getApplicationContext()));
        fontList.add(FontProvider.getFont5(getApplicationContext()));
        fontList.add(FontProvider.getFont6(getApplicationContext()));
        fontList.add(FontProvider.getFont7(getApplicationContext()));
        fontList.add(FontProvider.getFont8(getApplicationContext()));
        fontList.add(FontProvider.getFont9(getApplicationContext()));
        fontList.add(FontProvider.getFont10(getApplicationContext()));
        fontList.add(FontProvider.getFont11(getApplicationContext()));
    }



    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size and trims its transparent
     * margins. The view must already be laid out, since Bitmap.createBitmap throws for a zero
     * width or height; the result is null when nothing visible was drawn.
     */
    private Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return cropTransparent(bitmap);
    }

    // Crops the bitmap to the bounds of its non-transparent pixels, or returns null if there are none
    Bitmap cropTransparent(Bitmap sourceBitmap) {
        // With a threshold of 0, any pixel with alpha of at least 1 counts as content.
        int minimumAlpha = 0;
        // The bounds start inverted (minimums at MAX_VALUE, maximums at -1), so the first content
        // pixel sets all four; if no pixel qualifies they stay inverted.
        int xMin = Integer.MAX_VALUE;
        int xMax = -1;
        int yMin = Integer.MAX_VALUE;
        int yMax = -1;
        for (int y = 0; y < sourceBitmap.getHeight(); y++) {
            for (int x = 0; x < sourceBitmap.getWidth(); x++) {
                // getPixel returns a packed ARGB int. Shifting right by 24 moves alpha to the low
                // byte, and the mask removes the sign bits an arithmetic shift copies in when
                // alpha is 128 or more. The loop calls getPixel once per pixel, width times height
                // calls in all.
                int alpha = (sourceBitmap.getPixel(x, y) >> 24) & 255;
                if (alpha > minimumAlpha) {
                    if (x < xMin) {
                        xMin = x;
                    }
                    if (x > xMax) {
                        xMax = x;
                    }
                    if (y < yMin) {
                        yMin = y;
                    }
                    if (y > yMax) {
                        yMax = y;
                    }
                }
            }
        }
        // Example: in a 5x4 bitmap whose only visible pixels are (1,0) and (3,2), the bounds are x
        // 1 to 3 and y 0 to 2, so the crop is 3 by 3 starting at (1,0). A fully transparent bitmap
        // leaves xMax at -1, below xMin, and yields null.
        return (xMax < xMin || yMax < yMin) ? null : Bitmap.createBitmap(sourceBitmap, xMin, yMin, (xMax - xMin) + 1, (yMax - yMin) + 1);
    }


    /**
     * Opens a circular color wheel with a density of 12 and a hex edit field. Only the OK button
     * changes the text; the selection listener and the cancel button do nothing.
     */
    private void showColorPicker() {
        ColorPickerDialogBuilder.with(this)
                .initialColor(initialColor)
                .wheelType(ColorPickerView.WHEEL_TYPE.CIRCLE)
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {

                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        // Shader and mask filter are removed before the color is set, because a
                        // paint's shader takes over from its plain color and would hide the chosen
                        // one.
                        previewText.getPaint().setMaskFilter(null);
                        previewText.getPaint().setShader(null);
                        previewText.setTextColor(selectedColor);

                        if (allColors != null) {
                            StringBuilder colorBuilder = null;
                            for (Integer color : allColors) {
                                if (color != null) {
                                    if (colorBuilder == null) {
                                        colorBuilder = new StringBuilder("Color List:");
                                    }

                                    colorBuilder.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                                }
                            }
                        }
                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .showColorEdit(true)
                .setColorEditTextColor(getResources().getColor(R.color.colorPrimary))
                .build().show();
    }


    /**
     * Called only from the done button once the input is non-empty. It stores the text for the
     * apply button, shows it in previewText and empties the input for the next edit.
     */
    private void commitText() {
        textContent = textInput.getText().toString();
        previewText.setText(textInput.getText().toString());
        textInput.getText().clear();
    }


    /**
     * Adds the captured text bitmap to the canvas as a draggable sticker.
     */
    private void addTextSticker() {

        // Expects capturedBitmap to have been set just before, as the dialog's close button does;
        // the listener below keeps stickerViews and canvasFrame in step when the sticker is
        // removed.
        final StickerView sticker = new StickerView(EditImageActivity.this);
        sticker.setBitmap(capturedBitmap);
        sticker.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onRemove() {
                stickerViews.remove(sticker);
                canvasFrame.removeView(sticker);
            }

            @Override
            public void onSelect(StickerView sticker) {
                // Moves edit state from the previous active sticker to the touched one;
                // activeSticker is non-null here because setActiveSticker ran as soon as this
                // sticker was added.
                activeSticker.setInEdit(false);
                activeSticker = sticker;
                activeSticker.setInEdit(true);
            }

            @Override
            public void onBringToFront(StickerView sticker) {
                // The sticker must still be in stickerViews: indexOf gives -1 otherwise, and
                // remove(-1) throws. Only the stickerViews list is reordered here; StickerView
                // brings itself to the front of canvasFrame.
                int currentIndex = stickerViews.indexOf(sticker);
                // Already last means already on top, so the list is left unchanged; otherwise the
                // sticker is moved to the end.
                if (currentIndex != stickerViews.size() - 1) {
                    View toFront = stickerViews.remove(currentIndex);
                    stickerViews.add(stickerViews.size(), toFront);
                }
            }
        });

        // Each sticker is sized to fill the whole frame rather than its bitmap.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        canvasFrame.addView(sticker, layoutParams);
        stickerViews.add(sticker);
        // Making the new sticker active takes edit state away from the previous one.
        setActiveSticker(sticker);
    }



    /**
     * The null check covers the first sticker, when there is no previous one to clear.
     */
    private void setActiveSticker(StickerView sticker) {
        if (activeSticker != null) {
            activeSticker.setInEdit(false);
        }
        activeSticker = sticker;
        activeSticker.setInEdit(true);
    }


    /**
     * Shared by the overlay and background panels. The item click handlers read this field when
     * they fire, so each one uses the adapter its panel created most recently.
     */
    private EffectAdapter itemAdapter;


    /**
     * Opens the overlay footer and rebuilds its list and adapter on every call. A pick highlights
     * the position and loads that item's image into overlayEffectView; the opacity bar sets that
     * view's alpha as progress / 255.
     */
    private void showOverlayPanel() {
        hideAllFooters();
        overlayFooter.setVisibility(View.VISIBLE);
        SeekBar opacitySeek = findViewById(R.id.opacity);
        ImageView overlayNext = findViewById(R.id.overlay_Next);
        // Runs before this call attaches its listener. On the first opening no listener exists
        // yet, so the overlay's alpha is untouched; on later openings the previous call's listener
        // is still attached and, if the progress changes, sets alpha to 20 / 255, about 0.08.
        opacitySeek.setProgress(20);
        opacitySeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                overlayEffectView.setAlpha((float) progress / 255);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        horizontalList = findViewById(R.id.grid_Overlay);
        loadOverlayItems();
        itemAdapter = new EffectAdapter(EditImageActivity.this, overlayItems);
        horizontalList.setAdapter(itemAdapter);
        horizontalList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemAdapter.setSelectedIndex(position);
                itemAdapter.notifyDataSetChanged();
                overlayEffectView.setImageResource(overlayItems.get(position).getImageResId());
            }
        });
    }

    /**
     * Recreates the overlay list: a first entry pairing ic_panel_none with trans, then p1 to p50,
     * each paired with grad1 to grad50. The panel's click handler shows the id each item returns
     * from getImageResId.
     */
    private void loadOverlayItems() {


//------------------------------------Overlay---------------------------------//
        overlayItems = new ArrayList<>();
        // Kept first, so it is position 0 in the overlay list.
        overlayItems.add(new EffectItem(
                R.drawable.ic_panel_none,
                R.drawable.trans));
        overlayItems.add(new EffectItem(
                R.drawable.p1,
                R.drawable.grad1));
        overlayItems.add(new EffectItem(
                R.drawable.p2,
                R.drawable.grad2));
        overlayItems.add(new EffectItem(
                R.drawable.p3,
                R.drawable.grad3));
        overlayItems.add(new EffectItem(
                R.drawable.p4,
                R.drawable.grad4));
        overlayItems.add(new EffectItem(
                R.drawable.p5,
                R.drawable.grad5));
        overlayItems.add(new EffectItem(
                R.drawable.p6,
                R.drawable.grad6));


        overlayItems.add(new EffectItem(
                R.drawable.p7,
                R.drawable.grad7));


        overlayItems.add(new EffectItem(
                R.drawable.p8,
                R.drawable.grad8));
        overlayItems.add(new EffectItem(
                R.drawable.p9,
                R.drawable.grad9));
        overlayItems.add(new EffectItem(
                R.drawable.p10,
                R.drawable.grad10));
        overlayItems.add(new EffectItem(
                R.drawable.p11,
                R.drawable.grad11));
        overlayItems.add(new EffectItem(
                R.drawable.p12,
                R.drawable.grad12));
        overlayItems.add(new EffectItem(
                R.drawable.p13,
                R.drawable.grad13));
        overlayItems.add(new EffectItem(
                R.drawable.p14,
                R.drawable.grad14));
        overlayItems.add(new EffectItem(
                R.drawable.p15,
                R.drawable.grad15));
        overlayItems.add(new EffectItem(
                R.drawable.p16,
                R.drawable.grad16));
        overlayItems.add(new EffectItem(
                R.drawable.p17,
                R.drawable.grad17));
        overlayItems.add(new EffectItem(
                R.drawable.p18,
                R.drawable.grad18));
        overlayItems.add(new EffectItem(
                R.drawable.p19,
                R.drawable.grad19));

        overlayItems.add(new EffectItem(
                R.drawable.p20,
                R.drawable.grad20));
        overlayItems.add(new EffectItem(
                R.drawable.p21,
                R.drawable.grad21));
        overlayItems.add(new EffectItem(
                R.drawable.p22,
                R.drawable.grad22));
        overlayItems.add(new EffectItem(
                R.drawable.p23,
                R.drawable.grad23));
        overlayItems.add(new EffectItem(
                R.drawable.p24,
                R.drawable.grad24));
        overlayItems.add(new EffectItem(
                R.drawable.p25,
                R.drawable.grad25));
        overlayItems.add(new EffectItem(
                R.drawable.p26,
                R.drawable.grad26));
        overlayItems.add(new EffectItem(
                R.drawable.p27,
                R.drawable.grad27));




        overlayItems.add(new EffectItem(
                R.drawable.p28,
                R.drawable.grad28));
        overlayItems.add(new EffectItem(
                R.drawable.p29,
                R.drawable.grad29));
        overlayItems.add(new EffectItem(
                R.drawable.p30,
                R.drawable.grad30));
        overlayItems.add(new EffectItem(
                R.drawable.p31,
                R.drawable.grad31));
        overlayItems.add(new EffectItem(
                R.drawable.p32,
                R.drawable.grad32));
        overlayItems.add(new EffectItem(
                R.drawable.p33,
                R.drawable.grad33));
        overlayItems.add(new EffectItem(
                R.drawable.p34,
                R.drawable.grad34));
        overlayItems.add(new EffectItem(
                R.drawable.p35,
                R.drawable.grad35));
        overlayItems.add(new EffectItem(
                R.drawable.p36,
                R.drawable.grad36));
        overlayItems.add(new EffectItem(
                R.drawable.p37,
                R.drawable.grad37));
        overlayItems.add(new EffectItem(
                R.drawable.p38,
                R.drawable.grad38));
        overlayItems.add(new EffectItem(
                R.drawable.p39,
                R.drawable.grad39));

        overlayItems.add(new EffectItem(
                R.drawable.p40,
                R.drawable.grad40));
        overlayItems.add(new EffectItem(
                R.drawable.p41,
                R.drawable.grad41));
        overlayItems.add(new EffectItem(
                R.drawable.p42,
                R.drawable.grad42));
        overlayItems.add(new EffectItem(
                R.drawable.p43,
                R.drawable.grad43));
        overlayItems.add(new EffectItem(
                R.drawable.p44,
                R.drawable.grad44));
        overlayItems.add(new EffectItem(
                R.drawable.p45,
                R.drawable.grad45));
        overlayItems.add(new EffectItem(
                R.drawable.p46,
                R.drawable.grad46));
        overlayItems.add(new EffectItem(
                R.drawable.p47,
                R.drawable.grad47));
        overlayItems.add(new EffectItem(
                R.drawable.p48,
                R.drawable.grad48));
        overlayItems.add(new EffectItem(
                R.drawable.p49,
                R.drawable.grad49));
        overlayItems.add(new EffectItem(
                R.drawable.p50,
                R.drawable.grad50));



    }


    /**
     * Same pattern as the overlay panel, without an opacity bar: the list is rebuilt on each
     * opening, and a pick loads the item's image into backgroundView.
     */
    private void showBackgroundPanel() {
        hideAllFooters();
        backgroundFooter.setVisibility(View.VISIBLE);
        horizontalList = findViewById(R.id.grid_Frame);

        loadBackgroundItems();
        itemAdapter = new EffectAdapter(EditImageActivity.this, backgroundItems);
        horizontalList.setAdapter(itemAdapter);
        horizontalList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemAdapter.setSelectedIndex(position);
                itemAdapter.notifyDataSetChanged();
                backgroundView.setImageResource(backgroundItems.get(position).getImageResId());
            }
        });



    }

    /**
     * Pairs t_tajN with tajN for N from 1 to 22, in that order, which is also the order the panel
     * shows.
     */
    private void loadBackgroundItems() {


//------------------------------------Background---------------------------------//
        backgroundItems = new ArrayList<>();
        backgroundItems.add(new EffectItem(
                R.drawable.t_taj1,
                R.drawable.taj1));
        backgroundItems.add(new EffectItem(
                R.drawable.t_taj2,
                R.drawable.taj2));
        backgroundItems.add(new EffectItem(
                R.drawable.t_taj3,
                R.drawable.taj3));
        backgroundItems.add(new EffectItem(
                R.drawable.t_taj4,
                R.drawable.taj4));
        backgroundItems.add(new EffectItem(
                R.drawable.t_taj5,
                R.drawable.taj5));
        backgroundItems.add(new EffectItem(
                R.drawable.t_taj6,
                R.drawable.taj6));
        backgroundItems.add(new EffectItem(
                R.drawable.t_taj7,
                R.drawable.taj7));

        backgroundItems.add(new EffectItem(
                R.drawable.t_taj8,
                R.drawable.taj8));
        backgroundItems.add(new EffectItem(
                R.drawable.t_taj9,
                R.drawable.taj9));
        backgroundItems.add(new EffectItem(
                R.drawable.t_taj10,
                R.drawable.taj10));
        backgroundItems.add(new EffectItem(
                R.drawable.t_taj11,
                R.drawable.taj11));
        backgroundItems.add(new EffectItem(
                R.drawable.t_taj12,
                R.drawable.taj12));
        backgroundItems.add(new EffectItem(
                R.drawable.t_taj13,
                R.drawable.taj13));

        backgroundItems.add(new EffectItem(
                R.drawable.t_taj14,
                R.drawable.taj14));
        backgroundItems.add(new EffectItem(
                R.drawable.t_taj15,
                R.drawable.taj15));
        backgroundItems.add(new EffectItem(
                R.drawable.t_taj16,
                R.drawable.taj16));
        backgroundItems.add(new EffectItem(
                R.drawable.t_taj17,
                R.drawable.taj17));
        backgroundItems.add(new EffectItem(
                R.drawable.t_taj18,
                R.drawable.taj18));
        backgroundItems.add(new EffectItem(
                R.drawable.t_taj19,
                R.drawable.taj19));
        backgroundItems.add(new EffectItem(
                R.drawable.t_taj20,
                R.drawable.taj20));



        backgroundItems.add(new EffectItem(
                R.drawable.t_taj21,
                R.drawable.taj21));



        backgroundItems.add(new EffectItem(
                R.drawable.t_taj22,
                R.drawable.taj22));

    }



    /**
     * Gives the container with the matching id the border drawable and every other one the trans
     * color, so at most one thumbnail is outlined. An id matching none of them clears all
     * outlines.
     */
    public void highlightLayer(int id) {

        for (int i=0;i<(frameLayers.length);i++)
        {
            if(frameLayers[i].getId()==id)
            {
                frameLayers[i].setBackground(getResources().getDrawable(R.drawable.image_border));
            }
            else
            {
                frameLayers[i].setBackgroundColor(getResources().getColor(R.color.trans));
            }
        }

    }

    /**
     * Hides the five bottom panels only. It leaves drawView's touch flag and originalImageView's
     * enabled state as they are, so closing the pen or eraser panel this way keeps the settings
     * those cases made.
     */
    public void hideAllFooters() {
        penLayout.setVisibility(View.GONE);
        eraserLayout.setVisibility(View.GONE);
        stickerFooter.setVisibility(View.GONE);
        backgroundFooter.setVisibility(View.GONE);

        overlayFooter.setVisibility(View.GONE);
    }


    /**
     * Refills the sticker list and wires it. Each tap adds a new StickerView with the picked
     * drawable, even one picked before, so repeated taps stack separate copies.
     */
    private void showStickerPanel() {
        loadStickerIds();
        stickerAdapter = new StickerAdapter(EditImageActivity.this, stickerIds);
        stickerList.setAdapter(stickerAdapter);
        stickerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Built the same way as a text sticker, except that it takes a drawable id instead
                // of a captured bitmap.
                final StickerView sticker = new StickerView(EditImageActivity.this);
                selectedEmoticon = stickerIds.get(position);
                sticker.setImageResource(selectedEmoticon);
                sticker.setOperationListener(new StickerView.OperationListener() {
                    @Override
                    public void onRemove() {
                        stickerViews.remove(sticker);
                        canvasFrame.removeView(sticker);
                    }

                    @Override
                    public void onSelect(StickerView sticker) {
                        // activeSticker is non-null here for the same reason as in addTextSticker:
                        // setActiveSticker ran when this sticker was added.
                        activeSticker.setInEdit(false);
                        activeSticker = sticker;
                        activeSticker.setInEdit(true);
                    }

                    @Override
                    public void onBringToFront(StickerView sticker) {
                        // The sticker must still be in stickerViews, or remove(-1) throws.
                        // StickerView brings itself to the front of canvasFrame.
                        int currentIndex = stickerViews.indexOf(sticker);
                        if (currentIndex != stickerViews.size() - 1) {
                            View toFront = stickerViews.remove(currentIndex);
                            stickerViews.add(stickerViews.size(), toFront);
                        }
                    }
                });

                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                canvasFrame.addView(sticker, layoutParams);
                stickerViews.add(sticker);
                setActiveSticker(sticker);
            }
        });
    }

    /**
     * Recreates the sticker id list; the order here is the order shown in the panel and the
     * position the click handler reads.
     */
    private void loadStickerIds() {
        stickerIds = new ArrayList<>();

        stickerIds.add(R.drawable.emotion1);
        stickerIds.add(R.drawable.emotion2);
        stickerIds.add(R.drawable.emotion3);
        stickerIds.add(R.drawable.emotion4);

        stickerIds.add(R.drawable.love_21);
        stickerIds.add(R.drawable.love_22);
        stickerIds.add(R.drawable.love_23);
        stickerIds.add(R.drawable.love_24);
        stickerIds.add(R.drawable.love_25);
        stickerIds.add(R.drawable.love_26);
        stickerIds.add(R.drawable.love_27);
        stickerIds.add(R.drawable.love_28);
        stickerIds.add(R.drawable.love_29);
        stickerIds.add(R.drawable.love_30);

        stickerIds.add(R.drawable.st15);
        stickerIds.add(R.drawable.st16);
        stickerIds.add(R.drawable.st17);
        stickerIds.add(R.drawable.st18);
        stickerIds.add(R.drawable.st19);
        stickerIds.add(R.drawable.st20);

        stickerIds.add(R.drawable.emotion5);
        stickerIds.add(R.drawable.emotion6);
        stickerIds.add(R.drawable.emotion7);
        stickerIds.add(R.drawable.emotion8);
        stickerIds.add(R.drawable.emotion9);


        stickerIds.add(R.drawable.love_31);
        stickerIds.add(R.drawable.love_32);
        stickerIds.add(R.drawable.love_33);
        stickerIds.add(R.drawable.love_34);
        stickerIds.add(R.drawable.love_35);
        stickerIds.add(R.drawable.love_36);
        stickerIds.add(R.drawable.love_37);
        stickerIds.add(R.drawable.love_38);
        stickerIds.add(R.drawable.love_39);
        stickerIds.add(R.drawable.love_40);


        stickerIds.add(R.drawable.emotion10);
        stickerIds.add(R.drawable.emotion11);
        stickerIds.add(R.drawable.st1);
        stickerIds.add(R.drawable.st2);
        stickerIds.add(R.drawable.st3);
        stickerIds.add(R.drawable.st4);
        stickerIds.add(R.drawable.st5);
        stickerIds.add(R.drawable.st6);

        stickerIds.add(R.drawable.emotion19);
        stickerIds.add(R.drawable.emotion20);
        stickerIds.add(R.drawable.emotion21);
        stickerIds.add(R.drawable.emotion22);
        stickerIds.add(R.drawable.emotion23);


        stickerIds.add(R.drawable.love_41);
        stickerIds.add(R.drawable.love_42);
        stickerIds.add(R.drawable.love_43);
        stickerIds.add(R.drawable.love_44);
        stickerIds.add(R.drawable.love_45);
        stickerIds.add(R.drawable.love_46);
        stickerIds.add(R.drawable.love_47);

        stickerIds.add(R.drawable.emotion24);
        stickerIds.add(R.drawable.emotion25);


        stickerIds.add(R.drawable.st7);
        stickerIds.add(R.drawable.st8);
        stickerIds.add(R.drawable.st9);
        stickerIds.add(R.drawable.st10);
        stickerIds.add(R.drawable.st11);
        stickerIds.add(R.drawable.st12);
        stickerIds.add(R.drawable.st13);
        stickerIds.add(R.drawable.st14);


        stickerIds.add(R.drawable.emotion12);
        stickerIds.add(R.drawable.emotion13);
        stickerIds.add(R.drawable.emotion14);
        stickerIds.add(R.drawable.emotion15);
        stickerIds.add(R.drawable.emotion16);
        stickerIds.add(R.drawable.emotion17);
        stickerIds.add(R.drawable.emotion18);



        stickerIds.add(R.drawable.emotion26);
        stickerIds.add(R.drawable.emotion27);
        stickerIds.add(R.drawable.emotion28);
        stickerIds.add(R.drawable.emotion29);
        stickerIds.add(R.drawable.emotion30);
        stickerIds.add(R.drawable.emotion31);
        stickerIds.add(R.drawable.emotion32);



    }

    /**
     * Replaced by a new dialog on every text button tap.
     */
    private TextEditDialog textDialog;


    /**
     * Inner, non-static dialog for composing text. It stores its views and results in the
     * enclosing activity's fields, so the activity's text methods act on the newest dialog. It
     * moves between an input layer and a settings layer: done commits the text and shows the
     * settings, the edit button goes back, and close captures the text frame as a sticker.
     */
    public class TextEditDialog extends Dialog implements
            View.OnClickListener {

        /**
         * Context for fonts, the input method service, toasts and ShaderFactory.
         */
        public Activity activity;

        public TextEditDialog(Activity activity) {
            super(activity);
            this.activity = activity;
        }

        /**
         * Runs on the first show(). requestWindowFeature must come before setContentView, because
         * Android rejects window features once content has been set.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.custom_dailog);

            // These assignments overwrite the activity's fields, so a previous dialog's views can
            // no longer be reached through them.
            textInput = findViewById(R.id.ET_text);
            editLayerLayout = findViewById(R.id.ll_Editlayer);
            doneButton = findViewById(R.id.ed_done);
            doneButton.setOnClickListener(this);

            previewText = findViewById(R.id.TV_Text);

            closeButton = findViewById(R.id.dailog_close);
            colorPickerButton = findViewById(R.id.colorpic);
            closeButton.setOnClickListener(this);
            colorPickerButton.setOnClickListener(this);

            editTextButton = findViewById(R.id.edittxt);
            editTextButton.setOnClickListener(this);

            applyButton = findViewById(R.id.btn);
            styleRadioGroup = findViewById(R.id.rg);
            textFrame = findViewById(R.id.FLText);
            textSettingsLayout = findViewById(R.id.setdata);


            // The font list is rebuilt before the adapter that shows it is created, since the
            // adapter takes it as a constructor argument.
            loadFonts();
            fontSpinner = findViewById(R.id.spinnerFont);
            fontAdapter = new FontAdapter(activity, fontList, "Font");
            fontSpinner.setAdapter(fontAdapter);

            fontSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position i selects getFont(i + 1), the order loadFonts used; any other
                    // position changes nothing. A Spinner also reports its initial position 0 once
                    // laid out, so font 1 is applied when the dialog opens.
                    if (i == 0) {
                        previewText.setTypeface(FontProvider.getFont1(activity));
                    } else if (i == 1) {
                        previewText.setTypeface(FontProvider.getFont2(activity));
                    } else if (i == 2) {
                        previewText.setTypeface(FontProvider.getFont3(activity));
                    } else if (i == 3) {
                        previewText.setTypeface(FontProvider.getFont4(activity));
                    } else if (i == 4) {
                        previewText.setTypeface(FontProvider.getFont5(activity));
                    } else if (i == 5) {
                        previewText.setTypeface(FontProvider.getFont6(activity));
                    } else if (i == 6) {
                        previewText.setTypeface(FontProvider.getFont7(activity));
                    } else if (i == 7) {
                        previewText.setTypeface(FontProvider.getFont8(activity));
                    } else if (i == 8) {
                        previewText.setTypeface(FontProvider.getFont9(activity));
                    } else if (i == 9) {
                        previewText.setTypeface(FontProvider.getFont10(activity));
                    } else if (i == 10) {
                        previewText.setTypeface(FontProvider.getFont11(activity));
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            textCopy = previewText.getText().toString();
            textSizeSeekBar = findViewById(R.id.size);
            // The max is set before the progress so that 30 falls inside the range; both run
            // before the listener exists, so the preview keeps the layout's text size until the
            // bar is moved.
            textSizeSeekBar.setMax(70);
            textSizeSeekBar.setProgress(30);
            textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    textSize = progress;
                    // One-argument setTextSize uses scaled pixels, so progress 30 means 30sp and
                    // progress 0 makes the text size zero.
                    previewText.setTextSize(textSize);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            applyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Measured at click time, so the shader gets the view's current size; a view
                    // not yet laid out would report 0 by 0.
                    textWidth = previewText.getWidth();
                    textHeight = previewText.getHeight();
                    Point point = new Point(textWidth, textHeight);

                    shaderFactory = new ShaderFactory(activity, point);

                    // Pick one of the three shaders at random
                    int randomShader = random.nextInt(3);
                    // Each branch also writes textContent back into previewText, which replaces
                    // any text not committed through done.
                    if (randomShader == 0) {
                        textShader = shaderFactory.firstShader();
                        previewText.setText(textContent);

                    } else if (randomShader == 1) {
                        textShader = shaderFactory.secondShader();
                        previewText.setText(textContent);

                    } else {
                        textShader = shaderFactory.thirdShader();
                        previewText.setText(textContent);
                    }
                    // Painting the text with the same Shader
                    previewText.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    // The software layer set just above makes the view draw in software, and that
                    // covers the emboss mask filters chosen in the radio group as well as this
                    // shader.
                    previewText.getPaint().setShader(textShader);
                }
            });

            // Normal clears the mask filter. Emboss and deboss each set an EmbossMaskFilter whose
            // arguments are light direction, ambient light, specular exponent and blur radius;
            // they differ in direction, {1, 5, 1} against {0, -1, 0.5}, and in specular exponent,
            // 8 against 13.
            styleRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    if (i == R.id.rb_normal) {
                        previewText.getPaint().setMaskFilter(null);
                    } else if (i == R.id.rb_emboss) {
                        // Apply the Emboss effect
                        EmbossMaskFilter embossMaskFilter = new EmbossMaskFilter(new float[]{1f, 5f, 1f}, 0.8f, 8, 7f);
                        previewText.getPaint().setMaskFilter(embossMaskFilter);
                    } else if (i == R.id.rb_deboss) {
                        // Apply the Deboss effect
                        EmbossMaskFilter embossMaskFilter = new EmbossMaskFilter(new float[]{0, -1f, .5f}, 0.8f, 13, 7f);
                        previewText.getPaint().setMaskFilter(embossMaskFilter);
                    }
                }
            });

        }

        /**
         * Routes the dialog's done, close, edit and color buttons by id.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ed_done:
                    // Empty input shows an error on the field and keeps the input layer open.
                    if (textInput.getText().toString().isEmpty()) {
                        textInput.setError("Please Enter Text");
                    } else {
                        // The soft keyboard is hidden through the done button's window token
                        // before the layers are swapped.
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(doneButton.getWindowToken(), 0);
                        editLayerLayout.setVisibility(View.GONE);
                        closeButton.setVisibility(View.VISIBLE);
                        textSettingsLayout.setVisibility(View.VISIBLE);
                        commitText();
                    }
                    break;

                case R.id.dailog_close:

                    // The frame is captured before dismiss(), while the dialog's views are still
                    // laid out; an all-transparent frame makes capturedBitmap null.
                    capturedBitmap = captureView(textFrame);
                    addTextSticker();
                    dismiss();
                    break;

                case R.id.edittxt:
                    // Returns to the input layer and hides close and the settings, so close cannot
                    // be pressed until done commits again.
                    editLayerLayout.setVisibility(View.VISIBLE);
                    closeButton.setVisibility(View.GONE);
                    textSettingsLayout.setVisibility(View.GONE);
                    break;

                case R.id.colorpic:

                    // The picker needs text to color, so an empty preview shows a toast instead.
                    if (previewText.getText().toString().isEmpty()) {
                        Toast.makeText(activity, "Text Is Not Found, Please Insert Text First.", Toast.LENGTH_LONG).show();
                    } else {
                        showColorPicker();
                    }
                    break;

            }

        }
    }

    private ImageView stickerButton, saveButton;


    /**
     * Captures the canvas, saves it to external storage,
     * then launches ShareActivity.
     */
    private void saveAndShare()
    {
        // Kept in SharedData.resultBitmap for the next screen, already trimmed of transparent
        // edges by captureView.
        SharedData.resultBitmap =captureView(canvasFrame);
        // A failed save returns early, so ShareActivity and the ad only follow a write that raised
        // no exception.
        if (!saveImage(SharedData.resultBitmap)) return;
        Intent intent = new Intent(EditImageActivity.this, ShareActivity.class);
        startActivity(intent);
        // Shown after ShareActivity is started, and only if an ad has finished loading.
        showAdIfReady();
    }
    /**
     * Writes the bitmap as a timestamped JPEG under SharedData.folderName in external storage and
     * records its path in SharedData.savedImagePath. Returns false, after a toast, when nothing was
     * written.
     */
    private boolean saveImage(Bitmap imageToSave)
    {
        Log.v("TAG", "saveImageInCache is called");
        // Writes under the external storage root, in the folder named by SharedData.folderName,
        // created with its parents if needed; if it cannot be created, opening the stream throws
        // and the catch below handles it.
        File root = Environment.getExternalStorageDirectory();
        File dir = new File(root.getAbsolutePath() + "/" + SharedData.folderName);

        dir.mkdirs();
        // The name has one-second resolution: eight date digits, an underscore and six time
        // digits. Two saves in the same second use the same file name, and the second overwrites
        // the first.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        File file = new File(dir, timeStamp + ".jpeg");
        file.renameTo(file);
        String finalPath = "file://" + root.getAbsolutePath() + "/" + SharedData.folderName + "/" + timeStamp + ".jpeg";
        SharedData.savedImagePath = root.getAbsolutePath() + "/" + SharedData.folderName + "/" + timeStamp + ".jpeg";
        Log.d("cache uri=", finalPath);

        // Any exception from opening, compressing or closing is caught, printed and shown, and
        // saveAndShare then opens no ShareActivity. A null bitmap also ends up here.
        try (FileOutputStream fOut = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting; JPEG has no alpha channel, so transparent
            // areas of the capture are not kept as transparency.
            imageToSave.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

            fOut.flush();
            // Asks the media scanner to index the new file so gallery apps can list it; it is sent
            // only if compress and flush did not throw.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(finalPath)));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Image Not Saved", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }


    /**
     * Starts MainActivity instead of calling super, so the back key does not finish this activity;
     * it stays in the task beneath the new one.
     */
    @Override
    public void onBackPressed() {

        Intent intent =new Intent(EditImageActivity.this,MainActivity.class);
        startActivity(intent);

    }


    // Initialize an interstitial ad with its ad unit id and set its ad listener
    private InterstitialAd createInterstitialAd()
    {
        InterstitialAd interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded()
            {
            }

            @Override public void onAdOpened() { }

            @Override
            public void onAdClosed()
            {
                // Loading the next ad as soon as one closes gives the following save an ad to
                // show.
                requestAd();
            }
        });
        return interstitial;
    }


    // Load a new interstitial
    private void requestAd() {
        // Each call starts a fresh load: once from onCreate and again after every close.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    // Show an interstitial ad if one is loaded
    private void showAdIfReady() {
        // The isLoaded check skips showing while a load is still pending or has failed.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }



}
