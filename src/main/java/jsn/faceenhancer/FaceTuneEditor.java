/*
 * Shows one photo and opens a separate editing activity for each tool: BlemishActivity,
 * LipColorActivity, EyeColorActivity, WhittenTeethActivity, SlimTrimActivity or MakeTallActivity.
 * The current bitmap is handed to the chosen activity through SharedImages.sharedBitmap, and the
 * image is reloaded from the Uri that activity returns. onCreate loads the bitmap, wires the tab
 * clicks and starts FaceDetectTask, which makes sure the landmark model is in app storage and then
 * fills the static landmarks, faceBounds and faceRect. The done button writes the bitmap as a PNG,
 * tells the media scanner about it and opens Share_activity. A back press clears the landmarks,
 * recycles the bitmap and deletes the temp folder along with its media-store entries.
 */
package jsn.faceenhancer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tzutalin.dlib.FaceLandmark;
import com.tzutalin.dlib.PeopleDet;
import com.tzutalin.dlib.VisionDetRet;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AssetPaths;
import unnamed.SharedImages;
import unnamed.LandmarkPoint;
import unnamed.BitmapLoader;
import unnamed.MediaRefresher;

/**
 * Single click handler for every tool layout; the highlight state lives only in the icon filters
 * and label colours that the show*Tab methods set.
 */
public class FaceTuneEditor extends Activity implements View.OnClickListener {
    ImageView slimImage;
    LinearLayout slimLayout, tallLayout;
    private LinearLayout blemishLayout, lipsLayout, eyesLayout, blushLayout, blurLayout, whittenLayout, foundationLayout;
    TextView slimText, tallText;
    ImageView tallImage;
    String detectorPath;
    private String imagePath;
    private ImageView editorImage;
    private LinearLayout doneButton;
    private Context context;
    /**
     * Image currently being edited: FaceDetectTask reads it, each tool receives it,
     * onActivityResult replaces it, and the done button saves it.
     */
    private Bitmap bitmap;
    /**
     * Passed to MediaRefresher when a deleted file was not in the media store; set in onCreate and
     * again at the start of every deleteRecursively call.
     */
    public int sdkVersion;
    private TextView blemishText,lipsText;
    private ImageView blemishImage,eyesImage,lipsImage,blushImage,blurImage,whittenImage,foundationImage;
    private TextView eyesText,blushText,blurText,foundationText,whittenText;
    /**
     * Colour resources applied as icon colour filters and label text colours; initViews must have
     * loaded them before any show*Tab call.
     */
    private int activeColor;
    private int inactiveColor;

    /**
     * Request codes 100 to 700 are also compared against the result code in onActivityResult, so a
     * tool activity returning one of these values triggers a reload.
     */
    private int blemishRequest = 300;

    /**
     * Decodes the image at the Uri carried by the result Intent and updates imageUri and imagePath
     * to match, so the next tool gets that path. Returns null if the Uri is null, and also on any
     * failure, including a null Intent, because the catch turns the NullPointerException into
     * null.
     */
    private Bitmap loadBitmap(Intent data, int resultCode, int requestCode) {
        try {
            Uri uri = data.getData();
            Bitmap loaded = null;
            if (uri != null) {
                loaded = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                imageUri = uri;
                imagePath = imageUri.getPath();
                return loaded;
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    private int extraRequest = 400;
    private int lipsRequest = 200;
    private int eyesRequest = 100;
    private int whittenRequest = 500, slimRequest = 600, tallRequest = 700;

    /**
     * Binds the nine tool icons and labels and applies the asset font to every label; this must
     * run before any show*Tab method, which assume these fields are set.
     */
    private void initViews() {
        Typeface typeface = Typeface.createFromAsset(getAssets(), AssetPaths.fontPath);


        // getColor(int) without a theme argument resolves plain colour resources at the activity's
        // current configuration.
        activeColor = getResources().getColor(R.color.drawable_active);
        inactiveColor = getResources().getColor(R.color.drawable_deactive);
        blemishImage = (ImageView) findViewById(R.id.img_blemish);
        eyesImage = (ImageView) findViewById(R.id.img_eyes);
        lipsImage = (ImageView) findViewById(R.id.img_lips);
        blushImage = (ImageView) findViewById(R.id.img_blush);
        blurImage = (ImageView) findViewById(R.id.img_blur);
        whittenImage = (ImageView) findViewById(R.id.img_whitten);
        foundationImage = (ImageView) findViewById(R.id.img_foundation);
        slimImage = (ImageView) findViewById(R.id.img_Slim);
        tallImage = (ImageView) findViewById(R.id.img_Tall);


        blemishText = (TextView) findViewById(R.id.txt_blemish);
        blemishText.setTypeface(typeface);
        eyesText = (TextView) findViewById(R.id.txt_eyes);
        eyesText.setTypeface(typeface);
        lipsText = (TextView) findViewById(R.id.txt_lips);
        lipsText.setTypeface(typeface);
        blushText = (TextView) findViewById(R.id.txt_blush);
        blushText.setTypeface(typeface);

        blurText = (TextView) findViewById(R.id.txt_blur);
        blurText.setTypeface(typeface);

        whittenText = (TextView) findViewById(R.id.txt_whitten);
        whittenText.setTypeface(typeface);

        foundationText = (TextView) findViewById(R.id.txt_foundation);
        foundationText.setTypeface(typeface);

        slimText = (TextView) findViewById(R.id.txt_Slim);
        slimText.setTypeface(typeface);

        tallText = (TextView) findViewById(R.id.txt_Tall);
        tallText.setTypeface(typeface);

    }

    /**
     * Set only by loadBitmap, so it stays null until a tool activity returns a Uri.
     */
    public Uri imageUri = null;


    /**
     * Removes the media-store row whose DATA column equals the given path, falling back to
     * deleting the file and refreshing when there is no row. deleteRecursively calls this after a
     * child has already been deleted, so the fallback delete does nothing and only the refresh
     * matters.
     */
    private void removeMediaEntry(String path) {
        String[] projection = {MediaStore.Images.Media._ID};
        String selection = MediaStore.Images.Media.DATA + " = ?";
        String[] selectionArgs = {path};

        Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        ContentResolver contentResolver = getContentResolver();

        // Selection arguments are bound rather than concatenated, so a path containing quotes
        // still matches exactly.
        Cursor c = contentResolver.query(queryUri, projection, selection, selectionArgs, null);

        if (c.moveToFirst()) {
            // Found in the media store: delete the entry through the content provider
            long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            Uri deleteUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            contentResolver.delete(deleteUri, null, null);
        } else {
            // Not in the media store: remove the file manually and refresh the media store
            File file = new File(path);
            file.delete();
            MediaRefresher mediaRefresher = new MediaRefresher();
            mediaRefresher.refresh(this, path, sdkVersion);
        }
        c.close();
    }


    /**
     * Every show*Tab method sets exactly one of the nine icons and its label to activeColor and
     * the other eight pairs to inactiveColor. This one is called by the slim click just before
     * SlimTrimActivity starts.
     */
    private void showSlimTab() {
        blemishImage.setColorFilter(inactiveColor);
        lipsImage.setColorFilter(inactiveColor);
        blushImage.setColorFilter(inactiveColor);
        blurImage.setColorFilter(inactiveColor);
        foundationImage.setColorFilter(inactiveColor);
        whittenImage.setColorFilter(inactiveColor);
        eyesImage.setColorFilter(inactiveColor);
        slimImage.setColorFilter(activeColor);
        tallImage.setColorFilter(inactiveColor);


        blemishText.setTextColor(inactiveColor);
        lipsText.setTextColor(inactiveColor);
        eyesText.setTextColor(inactiveColor);
        blushText.setTextColor(inactiveColor);
        blurText.setTextColor(inactiveColor);
        foundationText.setTextColor(inactiveColor);
        whittenText.setTextColor(inactiveColor);
        slimText.setTextColor(activeColor);
        tallText.setTextColor(inactiveColor);

    }

    /**
     * Highlights the tall tool; called by the tall click before MakeTallActivity starts.
     */
    private void showTallTab() {
        blemishImage.setColorFilter(inactiveColor);
        lipsImage.setColorFilter(inactiveColor);
        blushImage.setColorFilter(inactiveColor);
        blurImage.setColorFilter(inactiveColor);
        foundationImage.setColorFilter(inactiveColor);
        whittenImage.setColorFilter(inactiveColor);
        eyesImage.setColorFilter(inactiveColor);
        slimImage.setColorFilter(inactiveColor);
        tallImage.setColorFilter(activeColor);


        blemishText.setTextColor(inactiveColor);
        lipsText.setTextColor(inactiveColor);
        eyesText.setTextColor(inactiveColor);
        blushText.setTextColor(inactiveColor);
        blurText.setTextColor(inactiveColor);
        foundationText.setTextColor(inactiveColor);
        whittenText.setTextColor(inactiveColor);
        slimText.setTextColor(inactiveColor);
        tallText.setTextColor(activeColor);

    }

    /**
     * Highlights the whitten tool; called before WhittenTeethActivity starts.
     */
    private void showWhittenTab() {
        blemishImage.setColorFilter(inactiveColor);
        lipsImage.setColorFilter(inactiveColor);
        blushImage.setColorFilter(inactiveColor);
        blurImage.setColorFilter(inactiveColor);
        foundationImage.setColorFilter(inactiveColor);
        whittenImage.setColorFilter(activeColor);
        eyesImage.setColorFilter(inactiveColor);
        slimImage.setColorFilter(inactiveColor);
        tallImage.setColorFilter(inactiveColor);


        blemishText.setTextColor(inactiveColor);
        lipsText.setTextColor(inactiveColor);
        eyesText.setTextColor(inactiveColor);
        blushText.setTextColor(inactiveColor);
        blurText.setTextColor(inactiveColor);
        foundationText.setTextColor(inactiveColor);
        whittenText.setTextColor(activeColor);
        slimText.setTextColor(inactiveColor);
        tallText.setTextColor(inactiveColor);

    }

    /**
     * Highlights the eyes tool; called before EyeColorActivity starts.
     */
    private void showEyesTab() {
        blemishImage.setColorFilter(inactiveColor);
        lipsImage.setColorFilter(inactiveColor);
        blushImage.setColorFilter(inactiveColor);
        blurImage.setColorFilter(inactiveColor);
        foundationImage.setColorFilter(inactiveColor);
        whittenImage.setColorFilter(inactiveColor);
        eyesImage.setColorFilter(activeColor);
        slimImage.setColorFilter(inactiveColor);
        tallImage.setColorFilter(inactiveColor);


        blemishText.setTextColor(inactiveColor);
        lipsText.setTextColor(inactiveColor);
        eyesText.setTextColor(activeColor);
        blushText.setTextColor(inactiveColor);
        blurText.setTextColor(inactiveColor);
        foundationText.setTextColor(inactiveColor);
        whittenText.setTextColor(inactiveColor);
        slimText.setTextColor(inactiveColor);
        tallText.setTextColor(inactiveColor);

    }

    /**
     * Highlights the blush tool, which opens LipColorActivity with MakeupType.BLUSH.
     */
    private void showBlushTab() {
        blemishImage.setColorFilter(inactiveColor);
        lipsImage.setColorFilter(inactiveColor);
        blushImage.setColorFilter(activeColor);
        blurImage.setColorFilter(inactiveColor);
        foundationImage.setColorFilter(inactiveColor);
        whittenImage.setColorFilter(inactiveColor);
        eyesImage.setColorFilter(inactiveColor);
        slimImage.setColorFilter(inactiveColor);
        tallImage.setColorFilter(inactiveColor);

        blemishText.setTextColor(inactiveColor);
        lipsText.setTextColor(inactiveColor);
        eyesText.setTextColor(inactiveColor);
        blushText.setTextColor(activeColor);
        blurText.setTextColor(inactiveColor);
        foundationText.setTextColor(inactiveColor);
        whittenText.setTextColor(inactiveColor);
        slimText.setTextColor(inactiveColor);
        tallText.setTextColor(inactiveColor);
    }

    /**
     * Highlights the lips tool, which opens LipColorActivity with MakeupType.LIPCOLOR.
     */
    private void showLipsTab() {
        blemishImage.setColorFilter(inactiveColor);
        lipsImage.setColorFilter(activeColor);
        blushImage.setColorFilter(inactiveColor);
        blurImage.setColorFilter(inactiveColor);
        foundationImage.setColorFilter(inactiveColor);
        whittenImage.setColorFilter(inactiveColor);
        eyesImage.setColorFilter(inactiveColor);
        slimImage.setColorFilter(inactiveColor);
        tallImage.setColorFilter(inactiveColor);


        blemishText.setTextColor(inactiveColor);
        lipsText.setTextColor(activeColor);
        eyesText.setTextColor(inactiveColor);
        blushText.setTextColor(inactiveColor);
        blurText.setTextColor(inactiveColor);
        foundationText.setTextColor(inactiveColor);
        whittenText.setTextColor(inactiveColor);
        slimText.setTextColor(inactiveColor);
        tallText.setTextColor(inactiveColor);

    }

    /**
     * Highlights the blemish tool; called before BlemishActivity starts.
     */
    private void showBlemishTab() {
        blemishImage.setColorFilter(activeColor);
        lipsImage.setColorFilter(inactiveColor);
        blushImage.setColorFilter(inactiveColor);
        blurImage.setColorFilter(inactiveColor);
        foundationImage.setColorFilter(inactiveColor);
        whittenImage.setColorFilter(inactiveColor);
        eyesImage.setColorFilter(inactiveColor);
        slimImage.setColorFilter(inactiveColor);
        tallImage.setColorFilter(inactiveColor);

        blemishText.setTextColor(activeColor);
        lipsText.setTextColor(inactiveColor);
        eyesText.setTextColor(inactiveColor);
        blushText.setTextColor(inactiveColor);
        blurText.setTextColor(inactiveColor);
        foundationText.setTextColor(inactiveColor);
        whittenText.setTextColor(inactiveColor);
        slimText.setTextColor(inactiveColor);
        tallText.setTextColor(inactiveColor);

    }

    /**
     * Highlights the foundation tool, which opens LipColorActivity with MakeupType.FOUNDATION.
     */
    private void showFoundationTab() {
        blemishImage.setColorFilter(inactiveColor);
        lipsImage.setColorFilter(inactiveColor);
        blushImage.setColorFilter(inactiveColor);
        blurImage.setColorFilter(inactiveColor);
        foundationImage.setColorFilter(activeColor);
        whittenImage.setColorFilter(inactiveColor);
        eyesImage.setColorFilter(inactiveColor);
        slimImage.setColorFilter(inactiveColor);
        tallImage.setColorFilter(inactiveColor);

        blemishText.setTextColor(inactiveColor);
        lipsText.setTextColor(inactiveColor);
        eyesText.setTextColor(inactiveColor);
        blushText.setTextColor(inactiveColor);
        blurText.setTextColor(inactiveColor);
        foundationText.setTextColor(activeColor);
        whittenText.setTextColor(inactiveColor);
        slimText.setTextColor(inactiveColor);
        tallText.setTextColor(inactiveColor);

    }

    /**
     * Copies the raw landmark model to detectorPath in 4096-byte chunks, so detectorPath must be
     * set first. The copy is written under a temporary name and renamed only once it is whole, so
     * a failed or interrupted copy leaves no partial model at detectorPath. Errors are only
     * printed.
     */
    private void copyLandmarkModel() {
        InputStream input = getResources().openRawResource(R.raw.shape_predictor_68_face_landmarks);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(detectorPath + ".part");
            try {
                byte[] buffer = new byte[4096];
                int bytesRead;
                while ((bytesRead = input.read(buffer)) > 0) {
                    fos.write(buffer, 0, bytesRead);
                }
                // Closing before the rename ensures every buffered byte is on disk before the file
                // takes the model's name.
                fos.close();
                new File(detectorPath + ".part").renameTo(new File(detectorPath));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // A FileOutputStream that is already closed ignores a second close, so this only
                // matters when the copy loop threw; an IOException here is caught by the outer
                // handler.
                if (fos != null) {
                    fos.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Depth first: each child's subtree is deleted before its own media entry is removed, and the
     * directory itself is deleted last, once it is empty. For a temp folder holding a.png and
     * b.png, both files are deleted and their media entries removed, then the folder is deleted;
     * the folder itself is never passed to removeMediaEntry.
     */
    void deleteRecursively(File dir) {
        sdkVersion = Build.VERSION.SDK_INT;
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            for (File child : children) {
                deleteRecursively(child);
                removeMediaEntry(child.getPath());
            }
        }
        dir.delete();
    }

    /**
     * Written by FaceDetectTask and public static so they outlive this instance; landmarks holds
     * the index and position of every landmark point.
     */
    public static List<LandmarkPoint> landmarks = null;
    /**
     * Left, top, right, bottom of the detected face; with several faces, each one overwrites the
     * previous values, so the last face wins.
     */
    public static int[] faceBounds = null;
    /**
     * Same four edges as faceBounds, stored as a Rect.
     */
    public static Rect faceRect = null;

    /**
     * Ends the activity directly, skipping the landmark clearing, bitmap recycling and temp-folder
     * deletion that onBackPressed performs.
     */
    public void img_share_click(View v){
        finish();
    }


    /**
     * The request code is ignored; only the result code decides. A tool returning 300 with a Uri
     * recycles the old bitmap and shows the newly decoded one. A cancelled tool (RESULT_CANCELED,
     * which is 0) just shows the current bitmap again. Any other result code leaves the view
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == blemishRequest || resultCode == extraRequest ||  resultCode == lipsRequest || resultCode == eyesRequest || resultCode == whittenRequest || resultCode == slimRequest || resultCode == tallRequest) {
            // The old bitmap is recycled before decoding so that two full-size images are not held
            // at once; after this, the field must not be used until loadBitmap refills it.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                bitmap = null;
                System.gc();
            }
            bitmap = loadBitmap(data, resultCode, requestCode);
            // May set null when loadBitmap failed, which leaves the view empty.
            editorImage.setImageBitmap(bitmap);
        }
        if (resultCode == RESULT_CANCELED) {
            editorImage.setImageBitmap(bitmap);
        }

    }

    /**
     * super.onBackPressed runs first and finishes the activity; the cleanup after it is wrapped so
     * that any exception, such as landmarks still being null, is silently swallowed.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        try {
            // Clearing the shared list stops a later editor instance or tool from seeing this
            // photo's points.
            landmarks.clear();

            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                bitmap = null;
                System.gc();
            }
            // The whole temp folder is removed, including its media-store entries.
            File tempDir = new File(AssetPaths.tempPath);

            if (tempDir.exists()) {
                deleteRecursively(tempDir);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Each tool click does the same four steps: highlight its tab, publish the bitmap in
     * SharedImages.sharedBitmap, pass imagePath as an extra, and start the activity for a result.
     * The bitmap must be published before startActivityForResult so the tool can read it when it
     * starts.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.layoutBlemish:
                showBlemishTab();
                SharedImages.sharedBitmap = bitmap;
                intent = new Intent(this, BlemishActivity.class);
                intent.putExtra("imagePath", imagePath);
                startActivityForResult(intent, blemishRequest);
                break;
            case R.id.layoutLips:
                showLipsTab();
                SharedImages.sharedBitmap = bitmap;
                intent = new Intent(this, LipColorActivity.class);
                intent.putExtra("imagePath", imagePath);
                // Lips, blush and foundation all open LipColorActivity with lipsRequest; only the
                // MakeupType extra under "isBlushChecked" tells them apart, so their results are
                // handled the same way.
                intent.putExtra("isBlushChecked",MakeupType.LIPCOLOR);
                startActivityForResult(intent, lipsRequest);
                break;
            case R.id.layoutEyes:
                showEyesTab();
                SharedImages.sharedBitmap = bitmap;
                intent = new Intent(this, EyeColorActivity.class);
                intent.putExtra("imagePath", imagePath);
                startActivityForResult(intent, eyesRequest);
                break;
            case R.id.layoutBlush:
                showBlushTab();
                SharedImages.sharedBitmap = bitmap;
                intent = new Intent(this, LipColorActivity.class);
                intent.putExtra("imagePath", imagePath);
                intent.putExtra("isBlushChecked",MakeupType.BLUSH);
                startActivityForResult(intent, lipsRequest);

                break;
            case R.id.layoutFoundation:
                showFoundationTab();
                SharedImages.sharedBitmap = bitmap;
                intent = new Intent(this, LipColorActivity.class);
                intent.putExtra("imagePath", imagePath);
                intent.putExtra("isBlushChecked",MakeupType.FOUNDATION);
                startActivityForResult(intent, lipsRequest);
                break;
            case R.id.layoutWhitten:
                showWhittenTab();
                SharedImages.sharedBitmap = bitmap;
                intent = new Intent(this, WhittenTeethActivity.class);
                intent.putExtra("imagePath", imagePath);
                startActivityForResult(intent, whittenRequest);
                break;
            case R.id.layoutSlim:
                showSlimTab();
                SharedImages.sharedBitmap = bitmap;

                intent = new Intent(this, SlimTrimActivity.class);
                intent.putExtra("imagePath", imagePath);

                startActivityForResult(intent, slimRequest);

                break;
            case R.id.layoutTall:
                showTallTab();
                SharedImages.sharedBitmap = bitmap;

                intent = new Intent(this, MakeTallActivity.class);
                intent.putExtra("imagePath", imagePath);

                startActivityForResult(intent, tallRequest);

                break;



        }
    }


    /**
     * The setup order matters. context is assigned before FaceDetectTask is built, because its
     * dialog uses it. The bitmap is loaded and the views bound before the task runs and before any
     * click can arrive. Any exception in the setup shows a message and finishes the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.facetune_editor);

        // Shows the banner ad and preloads the interstitial that the done button shows if it is
        // ready.
        SharedImages.showBanner(this, (RelativeLayout) findViewById(R.id.adView), SharedImages.bannerAdId);
        SharedImages.loadInterstitial(this, SharedImages.interstitialAdId);

        context = this;
        // Synchronized because FaceDetectTask adds points from a background thread while other
        // code may read the list on the UI thread.
        landmarks = Collections.synchronizedList(new ArrayList<LandmarkPoint>());
        faceBounds = new int[4];
        faceRect = new Rect();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        sdkVersion = Build.VERSION.SDK_INT;
        BitmapLoader loader = new BitmapLoader();
        // With no path extra, the bitmap comes from SharedImages.sharedBitmap; otherwise
        // BitmapLoader loads the file and is given the screen width in pixels.
        imagePath = getIntent().getStringExtra("1");
        try {
            if (imagePath == null) {

                bitmap = SharedImages.sharedBitmap;
            } else {
                bitmap = loader.load(imagePath, dm.widthPixels);
            }

            editorImage = (ImageView) findViewById(R.id.editor_image_view);
            doneButton = (LinearLayout) findViewById(R.id.facetuneditor_done_btn);

            editorImage.setImageBitmap(bitmap);
            initViews();

            blemishLayout = (LinearLayout) findViewById(R.id.layoutBlemish);
            lipsLayout = (LinearLayout) findViewById(R.id.layoutLips);
            eyesLayout = (LinearLayout) findViewById(R.id.layoutEyes);
            blushLayout = (LinearLayout) findViewById(R.id.layoutBlush);
            whittenLayout = (LinearLayout) findViewById(R.id.layoutWhitten);
            slimLayout = (LinearLayout) findViewById(R.id.layoutSlim);
            tallLayout = (LinearLayout) findViewById(R.id.layoutTall);
            blurLayout = (LinearLayout) findViewById(R.id.layoutBlur);
            foundationLayout = (LinearLayout) findViewById(R.id.layoutFoundation);


            blemishLayout.setOnClickListener(this);
            lipsLayout.setOnClickListener(this);
            eyesLayout.setOnClickListener(this);
            blushLayout.setOnClickListener(this);
            whittenLayout.setOnClickListener(this);
            slimLayout.setOnClickListener(this);
            tallLayout.setOnClickListener(this);
            blurLayout.setOnClickListener(this);
            foundationLayout.setOnClickListener(this);


            // Runs after the bitmap is set and all listeners are registered, so detection always
            // works on the image first shown.
            new FaceDetectTask().execute();

            // The save flow: publish the bitmap as both the edited and the shared image, write it
            // as a PNG named with a millisecond timestamp in SharedImages.folderName on external
            // storage, then scan it and open the share screen.
            doneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    SharedImages.editedBitmap = bitmap;
                    SharedImages.sharedBitmap = bitmap;
                    String ex_storage = Environment.getExternalStorageDirectory().toString();
                    // Folder for the saved images
                    String myDir = ex_storage + "/" + SharedImages.folderName;
                    File mainImageFolder = new File(myDir);
                    mainImageFolder.mkdirs();
                    File file = new File(mainImageFolder, "Face Enhancer " + System.currentTimeMillis() + ".png");
                    // The path is published before the write so that SharedImages already points
                    // at the new file; savedUri is replaced with a file Uri once the save
                    // succeeds.
                    SharedImages.savedPath = file.getPath();
                    SharedImages.savedUri = Uri.parse(SharedImages.savedPath);
                    // The timestamped name rarely exists already, but a leftover is removed so the
                    // write starts from an empty file.
                    if (file.exists()) file.delete();
                    try {

                        if (!file.exists()) {
                            file.createNewFile();
                        }

                        // Save bitmap as PNG
                        try (FileOutputStream stream = new FileOutputStream(file)) {
                            // PNG is lossless, so the quality value 100 has no effect; a false
                            // return is turned into an IOException so that it goes through the
                            // same failure path as a stream error.
                            if (!SharedImages.editedBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                                throw new IOException("Could not write " + file);
                            }
                        }
                        // Shown only after the file is written; a failed save shows its own message
                        // and goes no further.
                        Toast.makeText(getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        e.printStackTrace();
                        // The partial file is removed and return skips the scan, the share screen
                        // and the ad.
                        file.delete();
                        Toast.makeText(getApplicationContext(), "Could not save image", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Notify Media Scanner of New Image
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    // The scanner broadcast needs a file: Uri, unlike the plain Uri.parse value
                    // stored earlier.
                    SharedImages.savedUri = Uri.fromFile(new File(SharedImages.savedPath));
                    mediaScanIntent.setData(SharedImages.savedUri);
                    sendBroadcast(mediaScanIntent);
                    Intent i = new Intent(FaceTuneEditor.this, Share_activity.class);
                    // CLEAR_TOP reuses an existing Share_activity instance in the task, finishing
                    // any activities above it, instead of stacking another.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);

                    if (SharedImages.interstitial.isLoaded()) {
                        SharedImages.interstitial.show();
                    }

                }
            });


        } catch (Exception e) {

            // Reached when loading or view setup throws, for example when the bitmap load fails on
            // the given path.
            Toast.makeText(getApplicationContext(), "unsupported image file", Toast.LENGTH_SHORT).show();
            finish();
        }


    }


    @Override
    protected void onStart() {
        super.onStart();
    }


    // Detects the face and its landmark points in the background

    class FaceDetectTask extends AsyncTask<Void, Void, Void> {

        /**
         * Created when the task is constructed, so context must already be assigned; the style
         * gives the spinner dialog its look.
         */
        AlertDialog dialog = new SpotsDialog(context, R.style.DetectFace);

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog.show();
        }

        /**
         * Runs on a worker thread. It copies the model on first use, then detects faces on the
         * shared bitmap. For every face it overwrites faceBounds and faceRect and appends all of
         * that face's landmark points to landmarks, with indices restarting at 0 for each face. No
         * face leaves all three unchanged and shows no message.
         */
        @Override
        protected Void doInBackground(Void... params) {

            try {
                //get landmark points
                detectorPath = new File(getFilesDir().getAbsolutePath() + "/shape_detector.dat").toString();
                if (!new File(detectorPath).exists()) {
                    copyLandmarkModel();
                }

                PeopleDet peopleDet = new PeopleDet();
                List<VisionDetRet> detectedPersonArrayList = peopleDet.detBitmapFace(bitmap, detectorPath);

                for (final VisionDetRet person : detectedPersonArrayList) {
                    faceBounds[0] = person.getLeft();
                    faceBounds[1] = person.getTop();
                    faceBounds[2] = person.getRight();
                    faceBounds[3] = person.getBottom();
                    faceRect.left = faceBounds[0];
                    faceRect.top = faceBounds[1];
                    faceRect.right = faceBounds[2];
                    faceRect.bottom = faceBounds[3];
                    FaceLandmark faceLandmark = person.getFaceLandmark();
                    // Points are copied into new PointF objects paired with their index, so the
                    // stored list does not keep the detector's own point objects.
                    for (int point = 0; point != faceLandmark.getLandmarkPointSize(); ++point) {
                        PointF targetPoint = new PointF();
                        targetPoint.set(faceLandmark.getLandmarkPoint(point).x, faceLandmark.getLandmarkPoint(point).y);
                        landmarks.add(new LandmarkPoint(targetPoint, point));
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
                // Toasts and dialog calls must run on the UI thread; onPostExecute still runs
                // afterwards and dismisses the already dismissed dialog, which has no effect.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "Could not find face...", Toast.LENGTH_LONG).show();
                        dialog.dismiss();
                    }
                });
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Hides the progress dialog once detection has finished, whether or not a face was
            // found.
            dialog.dismiss();
        }

    }

    /**
     * Sent as a Serializable extra under "isBlushChecked" to choose which effect LipColorActivity
     * applies.
     */
    public enum MakeupType {
        LIPCOLOR,BLUSH,FOUNDATION;
    }
}
