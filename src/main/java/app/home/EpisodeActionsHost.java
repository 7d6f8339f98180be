package app.home;

/**
 * Marks a screen that hosts the episode rows and their actions (the home screen).
 */
public interface EpisodeActionsHost {
}
