package com.velnofen.cartoon1119;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.refresh.Constants;
import com.velnofen.cartoon1119.entity.BaseEntity;
import server.StubServer;
import server.Store;

/** Starts the server stand-in and points the app at it; waits as a user would for answers. */
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl reports the one that was taken.
        server = new StubServer(0).start();
        // ButterKnife ignores clicks until a task it posts runs; an earlier test's dropped task must not swallow this test's clicks.
        java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        // This is set only after start, because the port is known only then.
        Constants.BASE_URL = server.baseUrl() + "/";
        // These are granted up front so no permission prompt stops the app's start flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Restarts the server stand-in on its seed data (stubs/server/server/data.json) as changed by edit. */
    protected void restartServer(java.util.function.Consumer<com.google.gson.JsonObject> edit) throws Exception {
        // The path is relative to the working directory, so tests must run from the module root.
        java.nio.file.Path seed = java.nio.file.Paths.get("stubs/server/server/data.json");
        com.google.gson.JsonObject data = new com.google.gson.JsonParser().parse(
                new String(java.nio.file.Files.readAllBytes(seed), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(data);
        java.nio.file.Path file = java.nio.file.Files.createTempFile("data", ".json");
        java.nio.file.Files.write(file, data.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // The old server stops first. The stub.data property points the new one at the edited
        // copy.
        server.stop();
        System.setProperty("stub.data", file.toString());
        try {
            server = new StubServer(0).start();
        } finally {
            // The property is cleared in finally, so later servers start on the unedited seed even
            // if this start fails.
            System.clearProperty("stub.data");
        }
        // The new server may have taken a different port.
        Constants.BASE_URL = server.baseUrl() + "/";
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, for at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        // 200 rounds of a 50 ms sleep come to about 10 s of wall time, and 10 s of looper clock
        // too.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                // The real sleep gives the server thread time to answer. idleFor then moves the
                // looper clock so posted and delayed tasks run.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The condition is checked once more, because the loop can end on its count right after
        // the last idle.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    /** Taps the view and runs what the tap posted (ButterKnife ignores a second tap until then). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the comment InputDialog now showing and taps its send button. */
    public static void submit(String text) {
        // The latest dialog is taken to be the input dialog. If any other dialog opened after it,
        // that one would be used instead.
        View input = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((android.widget.EditText) input.findViewById(com.velnofen.cartoon1119.R.id.et_input_message)).setText(text);
        click(input.findViewById(com.velnofen.cartoon1119.R.id.ll_tv));
    }

    /** Starts the app as the launcher does and returns HomeActivity once activation opened it. */
    public static Activity startApp() {
        Activity start = Robolectric.buildActivity(com.velnofen.cartoon1119.activity.StartActivity.class).setup().get();
        List<Intent> started = new ArrayList<>();
        // StartActivity starts the next screen only after activation answers, so its started
        // intents are polled. Only the first one is used.
        waitFor(() -> {
            Intent next = shadowOf(start).getNextStartedActivity();
            if (next != null) {
                started.add(next);
            }
            return !started.isEmpty();
        });
        // HomeActivity gets the exact intent StartActivity sent, extras included.
        return Robolectric.buildActivity(com.velnofen.cartoon1119.activity.HomeActivity.class, started.get(0)).setup().get();
    }

    /** All texts shown under the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Hidden views are left out. isShown is false if any parent is hidden or the view is not
        // attached.
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** An answer with code 1 whose data is not ciphertext, as a damaged response would be. */
    public static BaseEntity undecryptable() {
        BaseEntity entity = new BaseEntity();
        entity.code = 1;
        // Decrypt throws on this, since the spaces are not valid Base64.
        entity.data = "not a ciphertext";
        return entity;
    }

    /** Puts a comment by a user on comic 1 into the server's store; parent 0 is a top comment. */
    protected Store.Comment addComment(int id, int parent, int userId, String content, String createdAt) {
        Store.Comment comment = new Store.Comment();
        comment.id = id;
        // This is always comic 1, the comic the tests open.
        comment.cartoon_id = 1;
        comment.parent = parent;
        comment.user_id = userId;
        comment.content = content;
        comment.created_at = createdAt;
        server.store.comments.add(comment);
        return comment;
    }

    /** Binds a comment list's liked row 1 and then its row 0 into one holder: row 0 must show its text with the unliked icon. */
    public static void assertRecycledRowShowsTheUnlikedIcon(RecyclerView list, RecyclerView.Adapter adapter, String firstContent) {
        // Row 0 must already be laid out. Its holder is bound to row 1 and then row 0, as
        // recycling would do.
        BaseViewHolder holder = (BaseViewHolder) list.findViewHolderForAdapterPosition(0);
        ImageView icon = holder.getView(R.id.img_good);

        // Row 1 is bound first so the icon starts out liked. Binding row 0 must then reset it.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(R.mipmap.detail_comment_ingood, shadowOf(icon.getDrawable()).getCreatedFromResId());
        adapter.onBindViewHolder(holder, 0);
        assertEquals(firstContent, ((TextView) holder.getView(R.id.tv_comment)).getText().toString());
        assertEquals(R.mipmap.detail_comment_good, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** Unlikes comment 1 in row 0 of a comment list, then the liked row 1: row 1 must end unliked too. */
    protected void unlikeOneCommentThenAnother(RecyclerView list) {
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View other = list.findViewHolderForAdapterPosition(1).itemView;

        // click idles the looper, so ButterKnife accepts the second tap.
        click(first.findViewById(R.id.ll_good));
        waitFor(() -> ((TextView) first.findViewById(R.id.tv_goodcount)).getText().toString().equals("0"));
        click(other.findViewById(R.id.ll_good));
        // Waits until the server has dropped user 1's like from the first stored comment before
        // the row is checked.
        waitFor(() -> !server.store.comments.get(0).likes.contains(1));
        waitFor(() -> ((TextView) other.findViewById(R.id.tv_goodcount)).getText().toString().equals("0"));
        assertEquals(R.mipmap.detail_comment_good, shadowOf(((ImageView) other.findViewById(R.id.img_good)).getDrawable()).getCreatedFromResId());
    }
}
