package paging;

import app.interceptors.CommentRepository;
import managers.DeviceManager;
import settings.AppSettings;

/**
 * The settings repository: the services and stored settings the settings screen asks. The graph
 * fills its fields after construction; apiService and settings are the names callers read.
 */
public final class EpisodeSourceAdapter {
    public CommentRepository apiInterface;
    public CommentRepository apiService;
    public CommentRepository paymentApiInterface;
    public CommentRepository externalApiInterface;
    public AppSettings settingsManager;
    public AppSettings settings;
    public DeviceManager deviceManager;
}
