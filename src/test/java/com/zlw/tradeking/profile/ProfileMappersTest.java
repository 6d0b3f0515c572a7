package com.zlw.tradeking.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zlw.tradeking.domain.profile.model.AllAttenTionResult;
import com.zlw.tradeking.domain.profile.model.AttenTionResult;
import com.zlw.tradeking.profile.mapper.AttentionMapper;
import com.zlw.tradeking.profile.model.FollowerItem2;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The followed users' rows: rates are shown in percent, amounts as plain money, each from its own
 * field; the yield's colour follows the raw yield, not its text.
 */
public class ProfileMappersTest {

    /**
     * Each figure gets a distinct value, so a figure read from the wrong field fails its assert.
     */
    private static AttenTionResult followed(float yieldrate) {
        AttenTionResult r = new AttenTionResult();
        r.winrate = 61f;
        r.yieldrate = yieldrate;
        r.totalearn = 1500f;
        // Negative, to show that the loss keeps its sign: -320.5f is shown as "-320.50".
        r.maxloss = -320.5f;
        r.maxlrate = 8.25f;
        r.threemonthrate = 30f;
        r.pro = 19;
        r.city = 2;
        r.sex = 2;
        return r;
    }

    @Test
    public void attentionsTakeEachFigureFromItsOwnField() {
        AllAttenTionResult all = new AllAttenTionResult();
        all.datas = Arrays.asList(followed(12.5f), followed(0f));

        List<FollowerItem2> items = new AttentionMapper().convertAttentions(all);

        FollowerItem2 item = items.get(0);
        // Rates get two decimals and a percent sign: 61f becomes "61.00%", 12.5f becomes "12.50%".
        assertEquals("61.00%", item.winRate);
        assertEquals("12.50%", item.yieldRate);
        // Amounts get two decimals and no percent sign: 1500f becomes "1500.00".
        assertEquals("1500.00", item.totalEarn);
        assertEquals("-320.50", item.maxLoss);
        assertEquals("8.25%", item.maxLRate);
        assertEquals("30.00%", item.threeMonthRate);
        assertEquals(19, item.pro);
        assertEquals(2, item.city);
        assertEquals(2, item.sex);
        assertTrue(item.hasYield);
        // A zero yield is not a gain.
        assertFalse(items.get(1).hasYield);
    }
}
