package com.example.addonsforminecraft;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.addonsforminecraft.home.Home_Activity;
import com.example.addonsforminecraft.network.AdsClint;
import com.example.addonsforminecraft.network.Adsapi;
import com.example.addonsforminecraft.network.ApiClient;
import com.example.addonsforminecraft.ui.activity.Activity_Search;
import com.example.addonsforminecraft.ui.activity.DetailActivity;
import com.example.addonsforminecraft.ui.activity.MainActivity;
import com.example.addonsforminecraft.ui.ai.Addon;
import com.example.addonsforminecraft.ui.view.RVAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.AddonApiServer;

/** The list, search, detail, download and ad-ID jobs, answered by the addon API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class AddonApiTest {
    private static AddonApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // As on a device, so that Retrofit hands its answers to the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        server = AddonApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static <T extends Activity> T open(Class<T> type) {
        ApiClient.base_urls = server.baseUrl();
        AdsClint.base_urls = server.baseUrl();
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Idles the main looper until Retrofit's answer is in and shown. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue("no answer in time", done.getAsBoolean());
    }

    /** The titles of the addon rows shown, in order. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tvname1);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    private static List<String> loadList(Activity activity, int list) throws InterruptedException {
        RecyclerView rows = activity.findViewById(list);
        idleUntil(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
        return titles(rows);
    }

    @Test
    public void categoryListShowsMatchingAddonsAndEachCardReordersThem() throws Exception {
        MainActivity.name_item = "MAP";
        Home_Activity home = open(Home_Activity.class);
        // Row 0 is a native ad slot, so the first addon of the answer takes no row.
        assertEquals(Arrays.asList("Lucky Block Race", "Horror Mansion"), loadList(home, R.id.rv_map));
        RecyclerView rows = home.findViewById(R.id.rv_map);
        assertNotNull(rows.getChildAt(0).findViewById(R.id.native_admod_main));
        View first = rows.getChildAt(1);
        assertEquals("4.8", ((TextView) first.findViewById(R.id.rate)).getText().toString());
        assertEquals("15000", ((TextView) first.findViewById(R.id.dowload)).getText().toString());
        assertEquals("#App version: 1.16.0", ((TextView) first.findViewById(R.id.tv_version)).getText().toString());
        idleUntil(() -> ((ImageView) first.findViewById(R.id.img)).getDrawable() != null);

        home.findViewById(R.id.cardview_topdl).performClick();
        assertEquals(Arrays.asList("Horror Mansion", "Lucky Block Race"), loadList(home, R.id.rv_map));
        home.findViewById(R.id.cardview_topreat).performClick();
        assertEquals(Arrays.asList("Modern City Map", "Horror Mansion"), loadList(home, R.id.rv_map));
        home.findViewById(R.id.cardview_latest).performClick();
        assertEquals(Arrays.asList("Modern City Map", "Lucky Block Race"), loadList(home, R.id.rv_map));
    }

    @Test
    public void sortCardAfterAnErrorAnswerLoadsTheList() throws Exception {
        MainActivity.name_item = "MAP";
        ApiClient.base_urls = server.baseUrl() + "gone/";
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        idleUntil(() -> ((RecyclerView) home.findViewById(R.id.rv_map)).getAdapter() != null);
        ApiClient.base_urls = server.baseUrl();
        home.findViewById(R.id.cardview_topdl).performClick();
        assertEquals(Arrays.asList("Horror Mansion", "Lucky Block Race"), loadList(home, R.id.rv_map));
    }

    @Test
    public void recycledRowOfAnAddonWithoutDownloadsShowsAndOpensThatAddon() throws Exception {
        MainActivity.name_item = "Most downloaded";
        Home_Activity home = open(Home_Activity.class);
        List<Addon> addons = ApiClient.apiinterface().getItemview("", 1, 100, "").execute().body();
        addons.get(2).downloads.clear();
        RVAdapter adapter = new RVAdapter(addons, new int[]{1, 0, 0}, home);
        RecyclerView.ViewHolder row = adapter.createViewHolder(home.findViewById(R.id.rv_map), 0);
        adapter.bindViewHolder(row, 1);
        adapter.bindViewHolder(row, 2);
        assertEquals(addons.get(2).title, ((TextView) row.itemView.findViewById(R.id.tvname1)).getText().toString());
        row.itemView.findViewById(R.id.itemId).performClick();
        assertEquals(addons.get(2), Home_Activity.selectedAddon);
    }

    @Test
    public void rankingNameListsEveryAddonInItsOrder() throws Exception {
        MainActivity.name_item = "Most downloaded";
        Home_Activity home = open(Home_Activity.class);
        assertEquals(Arrays.asList("Modern City Map", "Furniture Mod", "Among Us Crewmates", "Girl Skin Pack",
                "Horror Mansion", "Sports Car", "Lucky Block Race"), loadList(home, R.id.rv_map));
    }

    @Test
    public void listIconsShareSearchAndClose() {
        MainActivity.name_item = "SKIN";
        Home_Activity home = open(Home_Activity.class);
        home.findViewById(R.id.share_map).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(home.getString(R.string.urls_app), share.getStringExtra(Intent.EXTRA_TEXT));
        home.findViewById(R.id.seach_map).performClick();
        assertEquals(Activity_Search.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.close_map).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void searchButtonsAndTypedTextQueryTheApi() throws Exception {
        Activity_Search search = open(Activity_Search.class);
        search.findViewById(R.id.seach_skins).performClick();
        // One addon matches "skin"; it stands at row 0, the ad slot, so no addon row shows.
        idleUntil(() -> ((RecyclerView) search.findViewById(R.id.rv_seach)).getAdapter() != null);
        assertEquals(1, ((RecyclerView) search.findViewById(R.id.rv_seach)).getAdapter().getItemCount());

        search.findViewById(R.id.seach_maps).performClick();
        assertEquals(Arrays.asList("Furniture Mod", "Among Us Crewmates", "Sports Car"), loadList(search, R.id.rv_seach));
        assertEquals(View.INVISIBLE, search.findViewById(R.id.progress_bar_bottom).getVisibility());

        EditText text = search.findViewById(R.id.edt_search);
        text.setText("house");
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Arrays.asList("Furniture Mod"), loadList(search, R.id.rv_seach));
        search.findViewById(R.id.cannel).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void searchWithoutMatchSaysSo() throws Exception {
        Activity_Search search = open(Activity_Search.class);
        EditText text = search.findViewById(R.id.edt_search);
        text.setText("spaceship");
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No result for: spaceship", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchAnsweredWithAnErrorOrNotAtAllSaysSo() throws Exception {
        Activity_Search search = open(Activity_Search.class);
        ApiClient.base_urls = server.baseUrl() + "gone/";
        search.findViewById(R.id.seach_all).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No result for: ", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, ((RecyclerView) search.findViewById(R.id.rv_seach)).getAdapter().getItemCount());

        AddonApiServer stopped = AddonApiServer.start();
        stopped.stop();
        ApiClient.base_urls = stopped.baseUrl();
        search.findViewById(R.id.seach_skins).performClick();
        idleUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Could not load the addons. Try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, search.findViewById(R.id.progress_bar_bottom).getVisibility());
    }

    private static DetailActivity openDetail(String category, int row) throws Exception {
        MainActivity.name_item = category;
        Home_Activity home = open(Home_Activity.class);
        loadList(home, R.id.rv_map);
        ((RecyclerView) home.findViewById(R.id.rv_map)).getChildAt(row).findViewById(R.id.itemId).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, next).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return detail;
    }

    private static List<String> downloadLabels(DetailActivity detail) {
        RecyclerView files = detail.findViewById(R.id.rv_dowload_detail);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < files.getChildCount(); i++) {
            labels.add(((TextView) files.getChildAt(i).findViewById(R.id.tv_dowload_detail)).getText().toString());
        }
        return labels;
    }

    @Test
    public void tappingAnAddonOpensItsDetail() throws Exception {
        DetailActivity detail = openDetail("Most downloaded", 1);
        assertEquals("Modern City Map", ((TextView) detail.findViewById(R.id.tv_detail_title)).getText().toString());
        assertEquals("A huge city with a house on every street.",
                ((TextView) detail.findViewById(R.id.tv_detail_text)).getText().toString());
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_img_detail)).getAdapter().getItemCount());
        assertEquals(Arrays.asList("McPack(4KB)", "McWorld(2MB)"), downloadLabels(detail));
    }

    @Test
    public void tappingADownloadAsksTheDownloadManagerForThatFile() throws Exception {
        DetailActivity detail = openDetail("Latest", 3);
        assertEquals(Arrays.asList("Behavior(39KB)", "Resources(5MB)", "World(878KB)"), downloadLabels(detail));
        ((RecyclerView) detail.findViewById(R.id.rv_dowload_detail)).getChildAt(1)
                .findViewById(R.id.install_detail).performClick();
        DownloadManager manager = (DownloadManager) detail.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(manager).getRequest(shadowOf(manager).getRequestCount() - 1);
        assertEquals(server.baseUrl() + "files/guns_resources.mcpack", shadowOf(request).getUri().toString());
        assertEquals("Resources", shadowOf(request).getTitle().toString());
    }

    @Test
    public void adIdsComeFromTheAdIdFile() throws Exception {
        AdsClint.base_urls = server.baseUrl();
        List<Adsapi> ids = AdsClint.apiinterface().getItemview().execute().body();
        assertEquals(1, ids.size());
        assertEquals("test-inter-admob", ids.get(0).getInter_admob());
        assertEquals("test-banner-fan1", ids.get(0).getBanner_fan1());
    }
}
