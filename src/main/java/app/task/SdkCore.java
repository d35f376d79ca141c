package app.task;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The shared state of the SDK: registered apps and their consent, the device and user facts,
 * and the session.
 */
class SdkCore {
    private static final Map<String, Integer> consentStates = new ConcurrentHashMap<>();
    private static final Map<String, String> config = new ConcurrentHashMap<>();
    private static volatile boolean initialized;
    private static volatile boolean enabled = true;
    private static volatile String label;
    private static volatile String deviceId;
    private static volatile String profileId;
    private static volatile int level;
    private static volatile long lastCheckTime;
    private static volatile long sessionStartTime;

    static boolean isInitialized() {
        return initialized;
    }

    static void prepare() {
        initialized = true;
    }

    static boolean isEnabled() {
        return enabled;
    }

    static void setEnabled(boolean enabled) {
        SdkCore.enabled = enabled;
    }

    static void setLabel(String label) {
        SdkCore.label = label;
    }

    static void applyConfig(Map<String, String> appConfig) {
        if (appConfig != null) {
            config.putAll(appConfig);
        }
    }

    /**
     * A new app starts with consent state 0 (not asked). A forced register resets it.
     */
    static void register(String appId, boolean force) {
        if (force) {
            consentStates.put(appId, 0);
        } else if (!consentStates.containsKey(appId)) {
            consentStates.put(appId, 0);
        }
    }

    static boolean isRegistered(String appId) {
        return appId != null && consentStates.containsKey(appId);
    }

    /**
     * 0 = not asked, 1 = opted in, 2 = opted out.
     */
    static int getConsentState(String appId) {
        Integer state = appId == null ? null : consentStates.get(appId);
        return state == null ? 0 : state;
    }

    static void setConsentState(String appId, int state) {
        consentStates.put(appId, state);
    }

    /**
     * The device id may be used only while the SDK is enabled.
     */
    static boolean canUseDeviceId() {
        return enabled;
    }

    static void setDeviceId(String deviceId) {
        SdkCore.deviceId = deviceId;
    }

    static void setLevel(int level) {
        SdkCore.level = level;
    }

    static String getProfileId() {
        return profileId;
    }

    static void setProfileId(String profileId) {
        SdkCore.profileId = profileId;
    }

    static long getLastCheckTime() {
        return lastCheckTime;
    }

    static void setLastCheckTime(long time) {
        lastCheckTime = time;
    }

    static void startSession() {
        sessionStartTime = System.currentTimeMillis();
    }
}
