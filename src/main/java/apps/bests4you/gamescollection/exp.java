package apps.bests4you.gamescollection;

import app.games.common.GamesFragment;

// The navigation_game tab: the games of its own list.
public class exp extends GamesFragment {
    @Override
    protected int gamesArray() {
        return R.array.exp;
    }
}
