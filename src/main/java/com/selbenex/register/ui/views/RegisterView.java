/*
 * Drives a single form that switches between register, login and password recovery by swapping the
 * FormStyle it holds. bind attaches the widgets and must run before anything that touches them,
 * and release detaches them. applyConfiguration rewires watchers, visibility and texts for the
 * current style. Each text watcher clears its field error and recomputes whether the submit button
 * is enabled. Username edits are debounced through a Handler that posts a CheckUsernameEvent, and
 * presenter callbacks such as showUserAlreadyInUse, the show*Error methods and notifyEmailSent
 * feed results back into the shared availability flags, the progress spinner and the snackbars.
 */
package com.selbenex.register.ui.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.Unbinder;

import com.selbenex.R;
import com.selbenex.common.auth.components.SmartLockCredentialSaverHelper;
import com.selbenex.common.extensions.StringsKt;
import com.selbenex.common.interfaces.Logger;
import com.selbenex.common.interfaces.UserPreferences;
import com.selbenex.common.ui.components.TextWatcherAdapter;
import com.selbenex.common.ui.controllers.ChicFragmentManager;
import com.selbenex.common.ui.controllers.SnackbarBuilder;
import com.selbenex.common.ui.listeners.DebouncingOnClickListener;
import com.selbenex.common.ui.listeners.NavigationLinkSpan;
import com.selbenex.common.ui.navigation.TosNavigation;
import com.selbenex.common.utils.Animations;
import com.selbenex.common.utils.ExtensionsKt;
import com.selbenex.common.utils.ViewsKt;
import com.selbenex.errors.BaseError;
import com.selbenex.errors.accounting.LoginError;
import com.selbenex.events.CheckUsernameEvent;
import com.selbenex.presenters.register.RegisterPresenter;
import com.selbenex.register.ui.components.FormStyle;
import com.selbenex.register.ui.components.LoginStyle;
import com.selbenex.register.ui.components.RecoverStyle;
import com.selbenex.register.ui.components.RegisterStyle;
import com.selbenex.register.ui.watchers.SpacesTextWatcher;
import com.google.android.material.textfield.TextInputLayout;
import com.belnero.common.interfaces.Postable;

import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;

public class RegisterView implements Handler.Callback, RegisterPresenter.View {

    private static final String TAG = "RegisterView";
    /**
     * The same code is used to schedule, cancel and recognise the pending username check in
     * handleMessage.
     */
    private static final int MSG_CHECK_NAME = 0x1010;
    private static final String USERNAME_REGEX = "^@+";
    /**
     * Every username edit resets both flags, and showUserAlreadyInUse or showUserNotInUse set them
     * again once a check answers.
     */
    boolean isUsernameInUse = false;
    boolean hasCheckedUsername = false;

    @BindView(R.id.etUser)
    EditText etUser;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.etMail)
    EditText etMail;
    @BindView(R.id.btRegister)
    Button btRegister;
    @BindView(R.id.tvForgotPassword)
    View tvForgotPassword;
    @BindView(R.id.pbProgress)
    ProgressBar pbProgress;
    @BindView(R.id.rlContainer)
    View rlContainer;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSwitch)
    TextView tvSwitch;
    @BindView(R.id.tvTos)
    TextView tvTos;
    @BindView(R.id.tilUser)
    TextInputLayout tilUser;
    @BindView(R.id.tilMail)
    TextInputLayout tilMail;
    @BindView(R.id.tilPass)
    TextInputLayout tilPass;
    final Resources resources;
    final Animations animations;
    final ChicFragmentManager fragmentManager;
    final Postable postable;
    final InputMethodManager inputMethodManager;
    final UserPreferences userPreferences;
    final SnackbarBuilder snackbarBuilder;
    final Logger logger;
    final SmartLockCredentialSaverHelper smartLockHelper;
    /** Holds the current form style */
    FormStyle formStyle;
    /** Asynchronous handler to provide timer capabilities */
    Handler handler;

    /**
     * Returned by ButterKnife.bind and used by release to detach the bound widgets.
     */
    Unbinder unbinder;
    View view;
    /**
     * True only while bind runs its first applyConfiguration, which keeps that call from
     * re-validating the mail and password errors.
     */
    boolean firstTime = true;

    /**
     * Kept to remove the space watchers from the fields on release
     */
    TextWatcherAdapter usernameSpacesWatcherAdapter;
    TextWatcherAdapter emailSpacesWatcherAdapter;

    /**
     * Normalizes the username as it is typed
     */
    final TextWatcherAdapter usernameNormalizerWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            // The field error is cleared and the button state is recomputed on every edit, before
            // normalization.
            clearTilError(tilUser);
            refreshButtonClickability();
            // The watcher detaches itself so that s.replace does not call it again recursively,
            // and it is re-attached after the edit.
            etUser.removeTextChangedListener(this);
            // Text is replaced only when normalizing changes it, which avoids an edit event for
            // text that is already normal.
            if (!s.toString().equals(StringsKt.normalize(s.toString()))) {
                s.replace(0, s.length(), StringsKt.normalize(s.toString()));
            }
            etUser.addTextChangedListener(this);
        }
    };

    /**
     * Asynchronous Watcher to check whether an username exists or not.
     */
    final TextWatcherAdapter usernameCheckerWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            // Any edit makes the last availability answer stale.
            isUsernameInUse = false;
            hasCheckedUsername = false;
            refreshButtonClickability();
            // handler is null before bind and after release, so no check is scheduled then.
            if (handler != null) {
                // Debounce: each edit cancels the pending check and reschedules it for 1000 ms
                // later. Typing three letters 200 ms apart therefore yields one check, 1000 ms
                // after the last letter.
                handler.removeMessages(MSG_CHECK_NAME);
                handler.sendEmptyMessageDelayed(MSG_CHECK_NAME, 1000);
            }
        }
    };

    @Inject
    public RegisterView(final Resources resources, final Animations animations,
                        final ChicFragmentManager fragmentManager,
                        @Named("Local") final Postable postable,
                        final InputMethodManager inputMethodManager,
                        final UserPreferences userPreferences,
                        final SnackbarBuilder snackbarBuilder,
                        final Logger logger,
                        final SmartLockCredentialSaverHelper smartLockHelper,
                        final FormStyle formStyle) {
        this.resources = resources;
        this.animations = animations;
        this.fragmentManager = fragmentManager;
        this.postable = postable;
        this.inputMethodManager = inputMethodManager;
        this.userPreferences = userPreferences;
        this.snackbarBuilder = snackbarBuilder;
        this.logger = logger;
        this.smartLockHelper = smartLockHelper;
        // This is the initial style. Widgets are not touched until bind.
        this.formStyle = formStyle;
    }

    public void bind(final View view) {
        // Must run first, because every @BindView field is null until ButterKnife fills it.
        unbinder = ButterKnife.bind(this, view);
        this.view = view;
        // The Handler uses the calling thread's looper, so username checks are handled on that
        // thread.
        this.handler = new Handler(this);

        // mutate gives this bar its own drawable state, so the white filter does not tint other
        // users of the same drawable.
        pbProgress.getIndeterminateDrawable().mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        ivBack.setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.ic_arrow_back, null));
        ivBack.setColorFilter(resources.getColor(R.color.grey_darker_2));
        ViewsKt.configureLinkMode(tvTos, resources.getColorStateList(2131231359));
        final SpannableStringBuilder builder = new SpannableStringBuilder(resources.getString(R.string.register_tos));
        // Each link span runs from the first index of the link text inside the full register_tos
        // text to that index plus the link's length. The link strings must therefore appear inside
        // that text. For example, "Terms" found at index 7 gives the span 7 to 12.
        builder.setSpan(new NavigationLinkSpan(fragmentManager, new TosNavigation(resources.getString(R.string.uri_tos))), builder.toString().indexOf(resources.getString(R.string.register_terms_of_service)), builder.toString().indexOf(resources.getString(R.string.register_terms_of_service)) + resources.getString(R.string.register_terms_of_service).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new NavigationLinkSpan(fragmentManager, new TosNavigation(resources.getString(R.string.uri_privacy))), builder.toString().indexOf(resources.getString(R.string.register_privacy_policy)), builder.toString().indexOf(resources.getString(R.string.register_privacy_policy)) + resources.getString(R.string.register_privacy_policy).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTos.setText(builder);

        etMail.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                clearTilError(tilMail);
                refreshButtonClickability();
            }
        });

        // Both space watchers are kept in fields so that release can remove them.
        emailSpacesWatcherAdapter = new SpacesTextWatcher(etMail);
        usernameSpacesWatcherAdapter = new SpacesTextWatcher(etUser);

        etUser.addTextChangedListener(usernameSpacesWatcherAdapter);
        etMail.addTextChangedListener(emailSpacesWatcherAdapter);

        etPassword.setTransformationMethod(new PasswordTransformationMethod());
        etPassword.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                clearTilError(tilPass);
                refreshButtonClickability();
            }
        });
        // Initial visibility comes from the injected style. applyConfiguration then sets tvSwitch
        // again from canSwitchToLogin.
        etPassword.setVisibility(formStyle.needsPasswordField() ? View.VISIBLE : View.GONE);
        tvSwitch.setVisibility(formStyle.needsPasswordField() ? View.VISIBLE : View.GONE);

        applyConfiguration(formStyle);
        // Cleared only after the first configuration, so later style switches re-validate visible
        // errors.
        firstTime = false;
    }

    /**
     * Modifies the inner View state to adapt it to the current {@link FormStyle}
     * @param style form style to apply
     */
    void applyConfiguration(final FormStyle style) {
        // Stored first because refreshButtonClickability, the focus handlers and the watchers all
        // read formStyle.
        this.formStyle = style;
        tilUser.setVisibility(style.needsUsernameField() ? View.VISIBLE : View.GONE);
        tilMail.setVisibility(style.needsEmailField() ? View.VISIBLE : View.GONE);

        // Login accepts an email or a username, so username normalization and availability checks
        // are detached in this mode.
        if (style instanceof LoginStyle) {
            rlContainer.animate().translationY(0.0f).start();
            tilUser.setHint(resources.getString(R.string.login_email_or_username));
            etUser.removeTextChangedListener(usernameNormalizerWatcher);
            etUser.removeTextChangedListener(usernameCheckerWatcher);
            btRegister.setEnabled(true);
            clearTilError(tilUser);

        } else {
            // Leaving login mode drops an email still typed in the user field, since it would not
            // be a username.
            if (Patterns.EMAIL_ADDRESS.matcher(etUser.getText()).matches()) {
                etUser.setText("");
            }

            tilUser.setHint(resources.getString(R.string.hint_username));
            // Removing the watchers before adding them keeps them from being registered twice when
            // switching between non-login styles.
            etUser.removeTextChangedListener(usernameNormalizerWatcher);
            etUser.removeTextChangedListener(usernameCheckerWatcher);
            etUser.addTextChangedListener(usernameNormalizerWatcher);
            etUser.addTextChangedListener(usernameCheckerWatcher);
            // Setting the same text again runs the newly attached watchers over the current
            // content.
            etUser.setText(etUser.getText());
            // The checker ignores its argument. Calling it resets the flags and schedules a fresh
            // check.
            usernameCheckerWatcher.afterTextChanged(null);
            hasCheckedUsername = false;
            // The form stays shifted up by twice space_huge if the password field already has
            // focus, matching onPasswordFocusChanged.
            rlContainer.animate().translationY(etPassword.isFocused() ? -resources.getDimensionPixelSize(R.dimen.space_huge) * 2 : 0.0f).start();
        }
        refreshButtonClickability();
        tilPass.setVisibility(style.needsPasswordField() ? View.VISIBLE : View.GONE);
        tvSwitch.setVisibility(style.canSwitchToLogin() ? View.VISIBLE : View.GONE);
        tvSwitch.setText(style.getSwitchText());
        btRegister.setText(style.getButtonText());
        btRegister.setTextColor(resources.getColorStateList(2131231358));
        // Each call installs a new debouncing listener, which replaces the previous one.
        btRegister.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                onRegisterClicked();
            }
        });

        tvTitle.setText(style.getTitleText());
        // Terms text is shown only for styles that are neither login nor recovery.
        tvTos.setVisibility((!(style instanceof LoginStyle) && !(style instanceof RecoverStyle) ? View.VISIBLE : View.GONE));
        tvForgotPassword.setVisibility(style.canRecoverPassword() ? View.VISIBLE : View.GONE);
        // After bind, a mail error that is already shown is re-validated against the new style.
        if (tilMail.getVisibility() == View.VISIBLE && !firstTime && tilMail.isErrorEnabled()) {
            onMailFocusChanged(false);
        }
        if (tilPass.getVisibility() == View.VISIBLE && !firstTime && tilMail.isErrorEnabled()) {
            onPasswordFocusChanged(false);
        }
    }

    @Override
    public void release() {
        // The pending check is cancelled before handler is nulled, so no message reaches
        // handleMessage after release.
        handler.removeMessages(MSG_CHECK_NAME);
        etUser.removeTextChangedListener(usernameSpacesWatcherAdapter);
        etMail.removeTextChangedListener(emailSpacesWatcherAdapter);
        snackbarBuilder.clear();
        // After unbinding, the getters find null widgets and return empty strings instead of
        // reading them.
        ExtensionsKt.safeUnbind(unbinder);
        view = null;
        handler = null;
    }

    @OnEditorAction(R.id.etPassword)
    public boolean onEditorAction(final int actionId) {

        // The GO action and IME_NULL, which a hardware Enter key sends, both submit through
        // performClick so the debounced listener runs. Returning true consumes the event.
        if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_NULL) {
            if (btRegister != null) {
                btRegister.performClick();
            }
            return true;
        }
        return false;
    }

    /**
     * The view's context must be an Activity for the cast to hold.
     */
    @OnClick(R.id.ivBack)
    public void onCancelClicked(final View view) {
        ((Activity) view.getContext()).onBackPressed();
    }

    @OnClick(R.id.tvSwitch)
    public void onBackToLoginClicked() {
        // Toggles from login to register. Any other style, recovery included, goes to login.
        applyConfiguration(formStyle instanceof LoginStyle ? new RegisterStyle(userPreferences) : new LoginStyle());
    }

    @OnClick(R.id.tvForgotPassword)
    public void onForgotPasswordClicked() {
        applyConfiguration(new RecoverStyle());
    }

    /**
     * The keyboard is hidden for all three fields, because any of them may hold focus.
     */
    public void onRegisterClicked() {
        inputMethodManager.hideSoftInputFromWindow(etUser.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(etMail.getWindowToken(), 0);
        inputMethodManager.hideSoftInputFromWindow(etPassword.getWindowToken(), 0);

        // Here the raw in-use flag is passed, so a submit is allowed while a check is still
        // pending. refreshButtonClickability instead treats an unchecked username as in use.
        if (formStyle.isAbleToRegister(getEmail(), getUsername(), getPassword(), isUsernameInUse)) {
            // Fades the spinner in over 240 ms. At the start the button text turns transparent, so
            // only the spinner shows.
            pbProgress.animate().alpha(1.0f).setDuration(240).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(final Animator animation) {
                    btRegister.setTextColor(resources.getColor(R.color.transparent));
                    pbProgress.setVisibility(View.VISIBLE);
                }
            }).start();

            formStyle.sendCompletionIntent(view.getContext(), getEmail(), getUsername(), getPassword());

        } else if (isUsernameInUse) {
            new AlertDialog.Builder(btRegister.getContext())
                    .setMessage(resources.getString(R.string.user_used, getUsername()))
                    .setNegativeButton(resources.getString(R.string.generic_ok), null)
                    .create()
                    .show();
        } else if (!Patterns.EMAIL_ADDRESS.matcher(getEmail()).matches()){
            new AlertDialog.Builder(btRegister.getContext())
                    .setMessage(resources.getString(R.string.validator_email, getUsername()))
                    .setNegativeButton(resources.getString(R.string.generic_ok), null)
                    .create()
                    .show();
        } else if (!FormStyle.USERNAME_PATTERN.matcher(getUsername()).matches() || FormStyle.INVALID_USERS.matcher(getUsername()).matches()) {
            new AlertDialog.Builder(btRegister.getContext())
                    .setMessage(resources.getString(R.string.invalid_username, getUsername()))
                    .setNegativeButton(resources.getString(R.string.generic_ok), null)
                    .create()
                    .show();
        }
    }

    String getUsername() {
        if (etUser == null || etUser.getText() == null) {
            logger.e(TAG, "etUser is null", new IllegalStateException("etUser is null"));
            return "";
        }
        // The pattern is compiled again on every call.
        return Pattern.compile(USERNAME_REGEX).matcher(etUser.getText().toString().trim()).replaceAll("");
    }

    String getPassword() {
        if (etPassword == null || etPassword.getText() == null) {
            logger.e(TAG, "etPassword is null", new IllegalStateException("etPassword is null"));
            return "";
        }
        // Leading and trailing spaces are never part of the returned password.
        return etPassword.getText().toString().trim();
    }

    String getEmail() {
        if (etMail != null && etMail.getText() != null && !StringsKt.nullOrEmpty(etMail.getText().toString())) {
            return etMail.getText().toString().trim().toLowerCase();
        }
        if (etMail == null || etMail.getText() == null) {
            logger.e(TAG, "Email should not be null: " + (etMail == null) + " - " + (etMail == null ? "null" : etMail.getText()));
        }
        return "";
    }

    /**
     * Sets the email to the view and hides the field, keeping its content for validation.
     * @param mail email to set
     */
    public void setEmail(final String mail) {
        // A null or empty mail leaves the field's text and visibility unchanged.
        if (!StringsKt.nullOrEmpty(mail)) {
            etMail.setText(mail);
            etMail.setVisibility(View.GONE);
        }
    }

    @OnFocusChange({R.id.etMail})
    public void onMailFocusChanged(final boolean hasFocus) {
        // Validation runs only when the field loses focus.
        if (hasFocus) {
            return;
        }
        refreshButtonClickability();
        tilMail.setError(formStyle.validateEmail(getEmail()) ? null : resources.getString(R.string.validator_email));
    }

    @OnFocusChange({R.id.etUser})
    public void onNameFocusChanged(final boolean hasFocus) {
        // Login mode accepts emails in this field, so username rules are skipped.
        if (hasFocus || formStyle instanceof LoginStyle) {
            return;
        }
        refreshButtonClickability();
        // The in-use message takes precedence over the format check. A null error clears the
        // field.
        tilUser.setError(isUsernameInUse ? resources.getString(R.string.user_used, getUsername()) : (formStyle.validateUsername(getUsername()) ? null : resources.getString(R.string.invalid_username)));

    }

    @OnFocusChange({R.id.etPassword})
    public void onPasswordFocusChanged(final boolean hasFocus) {
        if (!hasFocus) {
            refreshButtonClickability();
        }
        // Only the register style shifts the form, to keep the password field above the keyboard.
        if (formStyle instanceof RegisterStyle) {
            rlContainer.animate().translationY(hasFocus ? -resources.getDimensionPixelSize(R.dimen.space_huge) * 2 : 0.0f).start();
        }
    }

    @Override
    public void showRegisterError(final LoginError error) {
        // Fades the spinner out over 240 ms and restores the button's color and style text. The
        // same reset runs in showRecoverError and showLoginError.
        pbProgress.animate().alpha(0.0f).setDuration(240).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(final Animator animation) {
                btRegister.setTextColor(resources.getColorStateList(2131231358));
                btRegister.setText(formStyle.getButtonText());
                pbProgress.setVisibility(View.GONE);
            }
        }).start();

        // Branches are tried in order: deleted account, username in use, email in use, critical,
        // 404, then offline or generic. The error animation plays in every case, and snackbars
        // anchor to the view's parent.
        if (LoginError.AccountErrors.DELETED_ACCOUNT.INSTANCE.equals(error.getApiError())) {
            snackbarBuilder.configureIndeterminate((View) view.getParent(), R.string.error_deleted_long, R.string.generic_ok, null).show();
        } else if (LoginError.AccountErrors.USERNAME_IN_USE.INSTANCE.equals(error.getApiError())) {
            //noinspection ConstantConditions
            snackbarBuilder.configureIndeterminate((View) view.getParent(), resources.getString(R.string.user_used, getUsername()), resources.getString(R.string.generic_ok), new DebouncingOnClickListener() {
                @Override
                public void doClick(final View v) {
                    // The action switches to recovery only for styles that use a password.
                    if (formStyle.needsPasswordField()) {
                        applyConfiguration(new RecoverStyle());
                        snackbarBuilder.clear();
                    }
                }
            }).show();
            tilUser.setError(resources.getString(R.string.user_used, getUsername()));
        } else if (LoginError.AccountErrors.EMAIL_IN_USE.INSTANCE.equals(error.getApiError())) {
            snackbarBuilder.configureIndeterminate((View) view.getParent(), resources.getString(formStyle.needsPasswordField() ? R.string.email_used_long : R.string.email_used_long_no_password), resources.getString(R.string.recover_action), new DebouncingOnClickListener() {
                @Override
                public void doClick(final View v) {
                    // Switching to login copies the mail into the user field, which login mode
                    // accepts.
                    if (formStyle.needsPasswordField()) {
                        applyConfiguration(new LoginStyle());
                        etUser.setText(etMail.getText());
                        snackbarBuilder.clear();
                    }
                }
            }).show();
            tilMail.setError(resources.getString(R.string.email_used));
        } else if (error.getCritical()) {
            snackbarBuilder.configureIndeterminate((View) view.getParent(), R.string.generic_error, R.string.generic_ok, null).show();
        } else if (error.statusCode() == 404) {
            snackbarBuilder.configureIndeterminate((View) view.getParent(), R.string.http_not_found, R.string.generic_ok, null).show();
        } else {
            if (error.isReasonNoConnection()) {
                snackbarBuilder.raiseNoConnectionErrorSnackbar((View) view.getParent());
            } else {
                snackbarBuilder.raiseGenericErrorSnackbar((View) view.getParent());
            }
        }
        animations.animateError(view);
    }

    @Override
    public void showRecoverError(final BaseError error) {
        pbProgress.animate().alpha(0.0f).setDuration(240).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(final Animator animation) {
                btRegister.setTextColor(resources.getColorStateList(2131231358));
                btRegister.setText(formStyle.getButtonText());
                pbProgress.setVisibility(View.GONE);
            }
        }).start();
        animations.animateError(view);
        // Recovery errors are shown inline on the mail field rather than in a snackbar.
        tilMail.setError(resources.getString(error.isReasonNoConnection() ? R.string.offline : R.string.error_recover));
    }

    @Override
    public void showLoginError(final LoginError error) {
        pbProgress.animate().alpha(0.0f).setDuration(240).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(final Animator animation) {
                btRegister.setTextColor(resources.getColorStateList(2131231358));
                btRegister.setText(formStyle.getButtonText());
                pbProgress.setVisibility(View.GONE);
            }
        }).start();
        // A wrong password and a 404 are both shown on the password field. Here snackbars anchor
        // to the view itself, and the offline and generic cases play no error animation.
        if (LoginError.AccountErrors.INVALID_PASSWORD.INSTANCE.equals(error.getApiError()) ||
                error.statusCode() == 404) {
            tilPass.setError(resources.getString(R.string.error_User_Password));
            animations.animateError(view);

        } else if (LoginError.AccountErrors.DELETED_ACCOUNT.INSTANCE.equals(error.getApiError())) {
            snackbarBuilder.configureIndeterminate(view, R.string.error_deleted_long, R.string.generic_ok, null).show();
            animations.animateError(view);

        } else if (error.getCritical()) {
            snackbarBuilder.configureIndeterminate(view, R.string.error_login, R.string.generic_ok, null).show();
            animations.animateError(view);
        } else {
            if (error.isReasonNoConnection()) {
                snackbarBuilder.raiseNoConnectionErrorSnackbar(view);
            } else {
                snackbarBuilder.raiseGenericErrorSnackbar(view);
            }
        }
    }

    @Override
    public void showUserAlreadyInUse(final String username) {
        // An answer is recorded even for an older name, but the in-use error applies only when it
        // matches the current username, so stale responses are ignored.
        hasCheckedUsername = true;
        if (username.equals(getUsername())) {
            tilUser.setError(resources.getString(R.string.user_used, username));
            isUsernameInUse = true;
            refreshButtonClickability();
        }
    }

    @Override
    public void showUserNotInUse() {
        // A not-in-use answer always clears the in-use flag, whichever name it was for.
        hasCheckedUsername = true;
        if (!tilUser.isErrorEnabled()) {
            clearTilError(tilUser);
        }
        isUsernameInUse = false;
        refreshButtonClickability();
    }

    @Override
    public void notifyEmailSent() {
        pbProgress.setVisibility(View.GONE);
        // Returns to login before confirming, and the message quotes the current mail text.
        applyConfiguration(new LoginStyle());
        snackbarBuilder.configureLong(view, resources.getString(R.string.passwd_link_short, etMail.getText().toString()), "", null).show();
    }

    void refreshButtonClickability() {
        // Every recompute dismisses any visible snackbar.
        snackbarBuilder.clear();
        if (btRegister != null) {
            // A username that has not been checked is passed as in use, so the style sees a
            // pending check the same as a taken name.
            btRegister.setEnabled(formStyle.isAbleToRegister(getEmail(), getUsername(), getPassword(), !hasCheckedUsername || isUsernameInUse));
        }
    }

    @Override
    public boolean handleMessage(final Message msg) {
        // Fires only for the check code with a non-empty username, and posts nothing in login
        // mode. Every message is reported as handled.
        if (msg.what == MSG_CHECK_NAME && !StringsKt.nullOrEmpty(getUsername())) {
            if (!(formStyle instanceof LoginStyle)) {
                postable.post(new CheckUsernameEvent(getUsername()));
            }
        }
        return true;
    }

    /**
     * Takes any layout despite the parameter name. The null guard covers calls after unbinding,
     * and disabling the error also turns its display off.
     */
    void clearTilError(final TextInputLayout tilUser) {
        if (tilUser == null) {
            return;
        }
        tilUser.setError(null);
        tilUser.setErrorEnabled(false);
    }

    public boolean isRecoveringPassword() {
        // Recovery mode is identified purely by the style's type.
        return formStyle instanceof RecoverStyle;
    }

    public void goBackToLogin() {
        applyConfiguration(new LoginStyle());
    }
}
