package com.velnofen.cartoon1119.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.velnofen.cartoon1119.AppTestBase;
import com.velnofen.cartoon1119.tools.ShareUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest extends AppTestBase {

    @Test
    public void startActivatesAndOpensHomeOnDiscovery() {
        Activity home = startApp();

        assertEquals(server.baseUrl() + "/", ShareUtils.getString(home, "base", ""));
        waitFor(() -> texts(home.getWindow().getDecorView()).contains("换一换"));
        List<String> shown = texts(home.getWindow().getDecorView());
        System.out.println("Home screen: " + shown);
        assertTrue(shown.containsAll(List.of("更新", "发现", "书架", "我的")));
    }
}
