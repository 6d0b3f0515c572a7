package com.zlw.tradeking.data.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;

import com.squareup.okhttp.OkHttpClient;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.cache2.DataCache;
import com.zlw.tradeking.data.cache2.UserRepository;
import com.zlw.tradeking.data.cache2.UserRepository2;
import com.zlw.tradeking.data.request.HeaderInterceptor;
import com.zlw.tradeking.data.service.ServiceManager;
import com.zlw.tradeking.domain.model.RoomPage;
import com.zlw.tradeking.domain.model.Tag;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StandIn;

/**
 * The ranking tab's data: the chosen tags are stored as their labels joined by commas and read
 * back in order; the ranked pages of a tag are cached, later pages added to page 1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RankingDataTest {

    /**
     * commit writes synchronously, so the stored string is in place before the repository reads
     * it.
     */
    private static RankingRepository tagsRepository(String stored) {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("ranking", Context.MODE_PRIVATE).edit().putString("tags", stored).commit();
        return new RankingRepository(new RankingCache(), new RankingLocalStore(app), null);
    }

    /**
     * single() fails if the observable emits nothing or more than once.
     */
    private static List<Tag> first(rx.Observable<List<Tag>> tags) {
        return tags.toBlocking().single();
    }

    @Test
    public void storedTagsComeBackInOrderAndTheRestAreAvailable() {
        // An unknown label is dropped; the others keep their order and their keys.
        List<Tag> chosen = first(tagsRepository("总盈亏,旧标签,当月收益率").getItems());
        assertEquals(2, chosen.size());
        assertEquals(Tag.profit, chosen.get(0).name);
        assertEquals("当月收益率", chosen.get(1).label);
        assertEquals(Tag.mRate, chosen.get(1).name);
        // Nothing known stored: the default tags.
        assertEquals(6, first(tagsRepository("旧标签").getItems()).size());

        RankingRepository repository = tagsRepository("总收益率");
        // With one tag chosen, 32 others are offered, so 33 labels are known in all.
        assertEquals(32, first(repository.fetchItems()).size());
        // parseTag turns each label into its tag. The saved string keeps the order given here.
        repository.saveItems(Arrays.asList(RankingLocalStore.parseTag("胜算率"), RankingLocalStore.parseTag("总盈亏")))
                .toBlocking().single();
        assertEquals("胜算率,总盈亏", RuntimeEnvironment.getApplication()
                .getSharedPreferences("ranking", Context.MODE_PRIVATE).getString("tags", null));
        // The available tags follow the new choice: every other label, each with its own key.
        List<Tag> available = first(repository.fetchItems());
        // The 33 known labels less the two chosen leave 31.
        assertEquals(31, available.size());
        Set<String> keys = new HashSet<>();
        for (Tag tag : available) {
            assertNotNull(tag);
            keys.add(tag.name);
        }
        // 31 distinct keys: no label is offered twice, and no two labels share a key.
        assertEquals(31, keys.size());
        assertFalse(keys.contains(Tag.wRate));
        assertFalse(keys.contains(Tag.profit));
    }

    @Test
    public void laterPagesAddToTheCachedFirstPageUntilARefresh() {
        StandIn.startOnce();
        Application app = RuntimeEnvironment.getApplication();
        OkHttpClient soapClient = new OkHttpClient();
        soapClient.interceptors().add(new HeaderInterceptor());
        // Runnable::run runs each call on the test thread.
        ServiceManager services = new ServiceManager(app, Runnable::run, soapClient, new OkHttpClient());
        UserState session = new UserState(app);
        UserRepository2 users = new UserRepository2(app, session, new UserRepository(app, session, services, null),
                new DataCache(), null, null, null);

        // Pages hold 20 rows, and rownum continues across pages, so page 2 starts at 21.
        assertEquals(20, page(users, Tag.yRate, 1, false).getRoomList().size());
        RoomPage second = page(users, Tag.yRate, 2, false);
        assertEquals(20, second.getRoomList().size());
        assertEquals(21, second.getRoomList().get(0).rownum);
        // Page 1 again comes from the cache and holds both pages; another tag has its own pages.
        assertEquals(40, page(users, Tag.yRate, 1, false).getRoomList().size());
        assertEquals(20, page(users, Tag.profit, 1, false).getRoomList().size());
        // A refresh asks the server again, and its page 1 is what is cached from then on.
        assertEquals(20, page(users, Tag.yRate, 1, true).getRoomList().size());
        assertEquals(20, page(users, Tag.yRate, 1, false).getRoomList().size());
    }

    private static RoomPage page(UserRepository2 users, String tag, int page, boolean refresh) {
        // The page size is 20 throughout; refresh true asks the server instead of the cache.
        return users.searchInstruments(1, tag, page, 20, refresh).toBlocking().single();
    }
}
