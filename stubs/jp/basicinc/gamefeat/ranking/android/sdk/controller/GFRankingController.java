// Stand-in for GameFeat's ranking server: scores are kept in memory under their ranking ids; a board is a plain dialog.
package jp.basicinc.gamefeat.ranking.android.sdk.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GFRankingController {
	private static final GFRankingController instance = new GFRankingController();
	private final Map<String, List<Long>> boards = new HashMap<>();

	public static GFRankingController getIncetance(Context context) {
		return instance;
	}

	public synchronized void sendScore(String[] rankingIds, String[] scores) {
		for (int i = 0; i < rankingIds.length; i++) {
			boards.computeIfAbsent(rankingIds[i], k -> new ArrayList<>()).add(Long.parseLong(scores[i]));
		}
	}

	private synchronized List<Long> scores(String rankingId) {
		List<Long> board = new ArrayList<>(boards.getOrDefault(rankingId, Collections.emptyList()));
		board.sort(Collections.reverseOrder());
		return board;
	}

	public static void show(Activity activity, String rankingId) {
		String board = TextUtils.join("\n", instance.scores(rankingId));
		activity.runOnUiThread(() -> new AlertDialog.Builder(activity).setTitle(rankingId).setMessage(board).show());
	}
}
