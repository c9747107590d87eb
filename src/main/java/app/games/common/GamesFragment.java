/*
 * Lists the games of a string-array resource in a ListView and opens GameActivity for the tapped
 * one. Each array entry is split on '|' into name, url and type, and a tapped row's position
 * indexes that same parsed array, so row order and entry order always match. The static context
 * must be set before onCreateView runs, and subclasses such as exp choose the array by overriding
 * gamesArray.
 */
package app.games.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import apps.bests4you.gamescollection.GameActivity;
import apps.bests4you.gamescollection.R;

import java.util.Arrays;

public class GamesFragment extends Fragment {
    public static Context context;
    public static AdManager adManager;

    protected int gamesArray() {
        return R.array.games;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String[][] games = Arrays.stream(context.getResources().getStringArray(gamesArray()))
                .map(game -> game.split("\\|")).toArray(String[][]::new);
        String[] names = Arrays.stream(games).map(game -> game[0]).toArray(String[]::new);
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // An entry with fewer than three '|' parts is only found out here, when its row is
            // tapped, not while the list is built.
            String[] game = games[position];
            context.startActivity(new Intent(context, GameActivity.class)
                    .putExtra("name", game[0])
                    .putExtra("url", game[1])
                    .putExtra("type", game[2]));
        });
        return list;
    }
}
