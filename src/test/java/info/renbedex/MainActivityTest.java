/*
 * Drives MainActivity under Robolectric against FeedServer's local feed. Before each test, every
 * label serves one entry titled after it. Each test then launches the activity, waits for the
 * screen to settle, and clicks views or menu items. Calling FeedServer.reset in setup also loads
 * FeedServer, whose static block sets feed.url before any launch, and ApiClient reads that
 * property only once.
 */
package info.renbedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import info.birdsforalldzs.R;
import info.renbedex.ui.activity.MainActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;

import shared.core.data.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * This order fixes the tabs. Index 3, Bird Care, is the page shown first, and indexes 1 and 2
     * are the ones the tab-click tests pick.
     */
    private static final String[] LABELS = {"Canaries", "Parrots", "Finches", "Bird Care"};
    private static final String DATE = "2026-12-01T10:00:00.000+00:00";
    private MainActivity activity;
    private View root;

    @Before
    public void serveEachLabel() {
        // FeedServer's maps are static and outlive each test, so the feeds and requests left by
        // the previous test are cleared first.
        FeedServer.reset();
        for (String label : LABELS) {
            // The %, # and colon in the body let the preview test check that the HTML reaches the
            // web view unchanged.
            FeedServer.serve(label, FeedServer.entry(label + " news", DATE, "<p>All about " + label + ": 100% #1</p>", null));
        }
    }

    private void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = activity.getWindow().getDecorView();
    }

    private void assertPosts(String... titles) {
        // The assert after the wait reports both lists if they still differ.
        Screen.waitFor(() -> Screen.shownPosts(root).equals(Arrays.asList(titles)), 10000);
        assertEquals(Arrays.asList(titles), Screen.shownPosts(root));
    }

    private WebView openFirstPost() {
        launch();
        // Only Bird Care news is on the first page, so the first titleItem is its row, and the
        // click goes to that title's parent.
        assertPosts("Bird Care news");
        ((View) Screen.shown(root, R.id.titleItem).getParent()).performClick();
        Screen.waitFor(() -> root.findViewById(R.id.webView) != null);
        return root.findViewById(R.id.webView);
    }

    @Test
    public void launchShowsATabALabelWithTheLastLabelsPageFirst() {
        launch();
        ViewGroup tabs = root.findViewById(R.id.tab_layout);
        assertEquals(Arrays.asList(LABELS), Screen.texts(tabs));
        assertPosts("Bird Care news");
        // Tab 3 is the selected one because its page is shown first.
        assertEquals(activity.getColor(R.color.selectedTab), ((TextView) tabs.getChildAt(3)).getCurrentTextColor());
        assertEquals(activity.getColor(R.color.unselectedTab), ((TextView) tabs.getChildAt(0)).getCurrentTextColor());
    }

    @Test
    public void tappingATabShowsThatLabelsPosts() {
        launch();
        ((ViewGroup) root.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        assertPosts("Parrots news");
    }

    @Test
    public void menuActionOpensTheEndDrawer() {
        launch();
        assertNull(Screen.shown(root, R.id.nav_view));
        shadowOf(activity).clickMenuItem(R.id.action_menu);
        assertNotNull(Screen.shown(root, R.id.nav_view));
    }

    @Test
    public void postListShowsTitlesAndLoadsTheImageOfTheFirstHrefElseTheThumbnail() {
        // Seed mixes has both an href and a thumbnail, Perches has only a thumbnail, and Baths has
        // neither.
        FeedServer.serve("Bird Care",
                FeedServer.entry("Seed mixes", DATE, "<a href=\"" + FeedServer.url + "big.png\"><img src=\"x\"/></a>", "thumb.png"),
                FeedServer.entry("Perches", DATE, "<p>Wood</p>", "perch.png"),
                FeedServer.entry("Baths", DATE, "<p>Water</p>", null));
        launch();
        assertPosts("Seed mixes", "Perches", "Baths");
        Screen.waitFor(() -> FeedServer.requests.containsAll(Arrays.asList("/big.png", "/perch.png")), 5000);
        assertTrue(FeedServer.requests.containsAll(Arrays.asList("/big.png", "/perch.png")));
        // thumb.png is never requested, which shows the href replaced the thumbnail rather than
        // being loaded alongside it.
        assertFalse(FeedServer.requests.contains("/thumb.png"));
    }

    @Test
    public void failedOrEmptyFeedShowsTheErrorViewThatLoadsAgainWhenTapped() {
        // Bird Care now answers 500 and Finches an entry-less feed, covering both the failing and
        // the empty case.
        FeedServer.feeds.remove("/feeds/posts/default/-/Bird%20Care");
        FeedServer.serve("Finches");
        launch();
        Screen.waitFor(() -> Screen.shown(root, R.id.layoutError) != null);
        FeedServer.serve("Bird Care", FeedServer.entry("Back again", DATE, "<p>Hi</p>", null));
        Screen.shown(root, R.id.layoutError).performClick();
        assertPosts("Back again");

        ((ViewGroup) root.findViewById(R.id.tab_layout)).getChildAt(2).performClick();
        // Tab 2, Finches, still has an empty feed, so its page must also show the error view.
        Screen.waitFor(() -> Screen.shown(root, R.id.layoutError) != null);
    }

    @Test
    public void tappedPostOpensWithItsTitleBodyAndSavedFontSizeAndBackReturns() {
        // Saving 21 before launch checks that the preview reads the stored size and not the
        // default of 16.
        new PrefsManager(RuntimeEnvironment.getApplication()).setFontSize(21);
        WebView web = openFirstPost();
        assertEquals("Bird Care news", ((TextView) root.findViewById(R.id.titlePost)).getText().toString());
        assertEquals("<p>All about Bird Care: 100% #1</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertEquals(21, web.getSettings().getDefaultFontSize());

        // With history, back must call goBack once and leave the preview open; without it, back
        // pops to the list.
        shadowOf(web).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        shadowOf(web).setCanGoBack(false);
        activity.onBackPressed();
        assertPosts("Bird Care news");
    }

    @Test
    public void fontSizeOkSavesAndAppliesTheSizeAndCancelKeepsIt() {
        WebView web = openFirstPost();
        shadowOf(activity).clickMenuItem(R.id.action_font);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.seekBar)).setProgress(30);
        dialog.findViewById(R.id.buttonOk).performClick();
        assertEquals(30, new PrefsManager(activity).getFontSize());
        assertEquals(30, web.getSettings().getDefaultFontSize());

        shadowOf(activity).clickMenuItem(R.id.action_font);
        ((SeekBar) dialog.findViewById(R.id.seekBar)).setProgress(12);
        // Cancel must close the dialog and keep 30 both saved and applied, even though the slider
        // was moved to 12.
        dialog.findViewById(R.id.buttonCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(30, new PrefsManager(activity).getFontSize());
        assertEquals(30, web.getSettings().getDefaultFontSize());
    }

    @Test
    public void shareOffersThePostsLink() {
        openFirstPost();
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // FeedServer.entry builds the alternate link from the title, with spaces turned into
        // hyphens; the replies link must not be the one shared.
        assertEquals(FeedServer.url + "Bird-Care-news.html", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void downloadFromThePageReachesTheDownloadManager() {
        WebView web = openFirstPost();
        // The listener the preview installed is called directly, with a null content disposition.
        shadowOf(web).getDownloadListener().onDownloadStart(FeedServer.url + "guide.pdf", "agent", null, "application/pdf", 10);
        DownloadManager downloads = activity.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(FeedServer.url + "guide.pdf", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void inflatedTextUsesTheAppFont() {
        launch();
        assertPosts("Bird Care news");
        Typeface typeface = ((TextView) Screen.shown(root, R.id.titleItem)).getTypeface();
        // The typeface shadow records the family name of the app font that the row title was
        // inflated with.
        assertEquals("fonts/font.ttf", ((ShadowLegacyTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName());
    }
}
