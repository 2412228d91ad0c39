/*
 * Fills a mutable option set for one camera use case chosen by kind, stamping it with a capture
 * type, a target class and a default target name. The constructors create or adopt the option set
 * and call configure, which rejects a preset target class of a different type, writes the kind's
 * values, and generates a unique name only when none is set. getConfig, getCaptureConfig and
 * createUseCaseConfig then expose or wrap that same option set, and setCaptureRequestOption adds
 * camera2 request options to it.
 */
package app.camera.impl;

import android.hardware.camera2.CaptureRequest;

import base.CaptureType;
import base.CompleteTaskContinuation;
import base.ConfigProvider;
import base.EnqueueOperationContinuation;
import base.ImageCaptureConfig;
import base.OptionKey;
import base.PullFocusContinuation;
import base.ReplayOperationContinuation;
import base.SyncAllContinuation;
import base.SyncCalendarContinuation;
import base.SyncState;
import base.UseCaseConfig;

import camera2.Camera2Keys;

import core.HabitDao;
import core.ImageAnalysisUseCase;
import core.ImageCaptureUseCase;
import core.PreviewUseCase;
import core.UseCaseConfigFactory;

import sharing.StreamSharingConfig;
import sharing.StreamSharingUseCase;

import target.TargetOptions;

import webview.compat.WebViewAdapter;

import java.util.UUID;

/**
 * The kind fixed at construction decides both how the options are filled and which config type
 * createUseCaseConfig returns.
 */
public final class UseCaseConfigBuilder
        implements UseCaseConfigFactory {

    // Selects which use case this builder configures.
    public int kind;

    /**
     * Single option store for the builder; every method reads or writes this one instance.
     */
    public final PullFocusContinuation mutableConfig;

    /**
     * Kinds 2, 3 and 4 create an empty option set and pass it through configure; kind 1 sets a
     * HabitDao target inline; kind 6 and any other value only create an empty set.
     */
    public UseCaseConfigBuilder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                {
                    PullFocusContinuation config = PullFocusContinuation.create();
                    this.mutableConfig = config;
                    OptionKey targetClassKey = TargetOptions.TARGET_CLASS;
                    Object targetName = null;
                    Object targetClass = null;
                    // retrieve throws IllegalArgumentException when the option is absent; the
                    // catch leaves targetClass null, which is treated as not set.
                    try {
                        targetClass = config.retrieve(targetClassKey);
                    } catch (IllegalArgumentException e) {
                        // option not set
                    }
                    Class cls = (Class) targetClass;
                    // A preset target class is accepted only when it equals HabitDao; a preset
                    // PreviewUseCase.class, for instance, throws here before anything is written.
                    if (cls != null && !cls.equals(HabitDao.class)) {
                        throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
                    }
                    PullFocusContinuation builderConfig = this.mutableConfig;
                    builderConfig.insert(TargetOptions.TARGET_CLASS, HabitDao.class);
                    OptionKey targetNameKey = TargetOptions.TARGET_NAME;
                    try {
                        targetName = builderConfig.retrieve(targetNameKey);
                    } catch (IllegalArgumentException e) {
                        // option not set
                    }
                    // A name the caller already set is kept; otherwise one is made from the
                    // canonical class name, a dash and a random UUID, so two builders never share
                    // a generated name.
                    if (targetName == null) {
                        String str = HabitDao.class.getCanonicalName() + "-" + UUID.randomUUID();
                        builderConfig.insert(TargetOptions.TARGET_NAME, str);
                    }
                    return;
                }
            case 2:
                this.mutableConfig = PullFocusContinuation.create();
                configure(2);
                return;
            case 3:
                this.mutableConfig = PullFocusContinuation.create();
                configure(3);
                return;
            case 4:
                this.mutableConfig = PullFocusContinuation.create();
                configure(4);
                return;
            case 6:
                this.mutableConfig = PullFocusContinuation.create();
                return;
            default:
                this.mutableConfig = PullFocusContinuation.create();
                return;
        }
    }

    /**
     * Adopts an existing option set, so values already in it, such as a caller-chosen target name
     * or preferred mode, survive configure.
     */
    public UseCaseConfigBuilder(PullFocusContinuation config, int kind) {
        this.kind = kind;
        this.mutableConfig = config;
        configure(kind);
    }

    // Sets the capture type, target class and target name of the use case selected by kind.
    private void configure(int kind) {
        // Kinds 3, 4 and 5 map to image capture, preview and stream sharing; any other value,
        // including 2, falls through to image analysis.
        PullFocusContinuation config = this.mutableConfig;
        switch (kind) {
            case 3:
                {
                    OptionKey targetClassKey = TargetOptions.TARGET_CLASS;
                    Object targetName = null;
                    Object targetClass = null;
                    try {
                        targetClass = config.retrieve(targetClassKey);
                    } catch (IllegalArgumentException e) {
                        // option not set
                    }
                    Class cls = (Class) targetClass;
                    if (cls != null && !cls.equals(ImageCaptureUseCase.class)) {
                        throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
                    }
                    // Capture type and target class are overwritten every time, whereas the target
                    // name is written only when missing.
                    config.insert(UseCaseConfig.CAPTURE_TYPE, CaptureType.IMAGE_CAPTURE);
                    config.insert(TargetOptions.TARGET_CLASS, ImageCaptureUseCase.class);
                    OptionKey targetNameKey = TargetOptions.TARGET_NAME;
                    try {
                        targetName = config.retrieve(targetNameKey);
                    } catch (IllegalArgumentException e) {
                        // option not set
                    }
                    if (targetName == null) {
                        String str = ImageCaptureUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
                        config.insert(TargetOptions.TARGET_NAME, str);
                    }
                    return;
                }
            case 4:
                {
                    OptionKey targetClassKey = TargetOptions.TARGET_CLASS;
                    Object targetName = null;
                    Object targetClass = null;
                    try {
                        targetClass = config.retrieve(targetClassKey);
                    } catch (IllegalArgumentException e) {
                        // option not set
                    }
                    Class cls = (Class) targetClass;
                    if (cls != null && !cls.equals(PreviewUseCase.class)) {
                        throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
                    }
                    config.insert(UseCaseConfig.CAPTURE_TYPE, CaptureType.PREVIEW);
                    config.insert(TargetOptions.TARGET_CLASS, PreviewUseCase.class);
                    OptionKey targetNameKey = TargetOptions.TARGET_NAME;
                    try {
                        targetName = config.retrieve(targetNameKey);
                    } catch (IllegalArgumentException e) {
                        // option not set
                    }
                    if (targetName == null) {
                        String str = PreviewUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
                        config.insert(TargetOptions.TARGET_NAME, str);
                    }
                    OptionKey modeKey = EnqueueOperationContinuation.PREFERRED_MODE;
                    // -1 is the default when the option is absent, so an unset mode and an
                    // explicit -1 are both replaced by 2, while any other stored value is kept.
                    Object mode = -1;
                    try {
                        mode = config.retrieve(modeKey);
                    } catch (IllegalArgumentException e) {
                        // option not set
                    }
                    // The stored mode must be an Integer, or this cast throws ClassCastException.
                    if (((Integer) mode).intValue() == -1) {
                        config.insert(EnqueueOperationContinuation.PREFERRED_MODE, 2);
                    }
                    return;
                }
            case 5:
                {
                    OptionKey targetClassKey = TargetOptions.TARGET_CLASS;
                    Object targetName = null;
                    Object targetClass = null;
                    try {
                        targetClass = config.retrieve(targetClassKey);
                    } catch (IllegalArgumentException e) {
                        // option not set
                    }
                    Class cls = (Class) targetClass;
                    if (cls != null && !cls.equals(StreamSharingUseCase.class)) {
                        throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
                    }
                    config.insert(UseCaseConfig.CAPTURE_TYPE, CaptureType.STREAM_SHARING);
                    config.insert(TargetOptions.TARGET_CLASS, StreamSharingUseCase.class);
                    OptionKey targetNameKey = TargetOptions.TARGET_NAME;
                    try {
                        targetName = config.retrieve(targetNameKey);
                    } catch (IllegalArgumentException e) {
                        // option not set
                    }
                    if (targetName == null) {
                        String str = StreamSharingUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
                        config.insert(TargetOptions.TARGET_NAME, str);
                    }
                    return;
                }
            default:
                {
                    OptionKey targetClassKey = TargetOptions.TARGET_CLASS;
                    Object targetName = null;
                    Object targetClass = null;
                    try {
                        targetClass = config.retrieve(targetClassKey);
                    } catch (IllegalArgumentException e) {
                        // option not set
                    }
                    Class cls = (Class) targetClass;
                    if (cls != null && !cls.equals(ImageAnalysisUseCase.class)) {
                        throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
                    }
                    // The default branch writes image-analysis values, with the same target-class
                    // check and name generation as the other branches.
                    config.insert(UseCaseConfig.CAPTURE_TYPE, CaptureType.IMAGE_ANALYSIS);
                    config.insert(TargetOptions.TARGET_CLASS, ImageAnalysisUseCase.class);
                    OptionKey targetNameKey = TargetOptions.TARGET_NAME;
                    try {
                        targetName = config.retrieve(targetNameKey);
                    } catch (IllegalArgumentException e) {
                        // option not set
                    }
                    if (targetName == null) {
                        String str = ImageAnalysisUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
                        config.insert(TargetOptions.TARGET_NAME, str);
                    }
                    return;
                }
        }
    }

    /**
     * Creates a kind-0 builder and registers with configProvider a kind-0 ForwardingCallback that
     * holds both the builder and the provider.
     */
    public static UseCaseConfigBuilder create(ConfigProvider configProvider) {
        UseCaseConfigBuilder builder = new UseCaseConfigBuilder(0);
        configProvider.register(new ForwardingCallback(0, builder, configProvider));
        return builder;
    }

    @Override
    public SyncCalendarContinuation getConfig() {
        // Only kinds 2 to 5 return the option set; kind 0 and every other kind end in throw null,
        // which raises a NullPointerException.
        switch (this.kind) {
            case 0:
                throw null;
            case 2:
                return this.mutableConfig;
            case 3:
                return this.mutableConfig;
            case 4:
                return this.mutableConfig;
            case 5:
                return this.mutableConfig;
            default:
                throw null;
        }
    }

    public WebViewAdapter getCaptureConfig() {
        // Wraps the option set, passed through CompleteTaskContinuation.from, in a WebViewAdapter.
        return new WebViewAdapter(24, CompleteTaskContinuation.from(this.mutableConfig));
    }

    public UseCaseConfig createUseCaseConfig() {
        // Kind 2 yields ImageCaptureConfig, 3 ReplayOperationContinuation, 4 SyncAllContinuation
        // and any other kind StreamSharingConfig; each one is built from the option set as it
        // stands at call time.
        switch (this.kind) {
            case 2:
                return new ImageCaptureConfig(CompleteTaskContinuation.from(this.mutableConfig));
            case 3:
                return new ReplayOperationContinuation(CompleteTaskContinuation.from(this.mutableConfig));
            case 4:
                return new SyncAllContinuation(CompleteTaskContinuation.from(this.mutableConfig));
            default:
                return new StreamSharingConfig(CompleteTaskContinuation.from(this.mutableConfig));
        }
    }

    public void setCaptureRequestOption(CaptureRequest.Key key, Object o) {
        // Translates the camera2 request key into an option key and inserts the value under it
        // with SyncState.REQUIRED.
        OptionKey optionKey = Camera2Keys.keyFor(key);
        this.mutableConfig.insertOption(optionKey, SyncState.REQUIRED, o);
    }
}
