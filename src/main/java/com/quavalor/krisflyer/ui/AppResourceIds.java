/*
 * Mirrors resource ids from R in nested classes grouped by resource kind: colors, dimensions,
 * drawables, fonts, view ids, layouts, strings and styleable attributes. Each field is set from
 * the R field of the same name, so it holds the same number R gives and works with any API that
 * takes that resource id. Several kinds are split over more than one class (Id, Ids2 and id;
 * StringRes, StringRes2, Strings and string; Drawable2 and drawable; Layout and Layout2;
 * StyleableIds and styleable), so a caller must name the class a field sits in. Removing a
 * resource from res removes its R field, and this file then stops compiling.
 */
package com.quavalor.krisflyer.ui;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.krisflyer.ui reads in place of R. */
public final class AppResourceIds {
    /**
     * These are color resource ids, not color values. Pass one through ContextCompat.getColor or
     * Resources.getColor to get the ARGB int that a view takes.
     */
    public static final class Colors {
        /**
         * Passing brick straight to setTextColor would treat the id number itself as an ARGB
         * value, so the text would not show the resource's color.
         */
        public static final int brick = R.color.brick;
        public static final int medium_grey = R.color.medium_grey;
        public static final int pale_grey = R.color.pale_grey;
        /**
         * sia_blue resolves the same way. Its value is whatever the current configuration's color
         * resources hold, so a qualifier such as night mode can change it without touching this
         * line.
         */
        public static final int sia_blue = R.color.sia_blue;
    }

    /**
     * These are dimension resource ids. getDimension resolves one to a float in pixels, and
     * getDimensionPixelSize resolves it to a rounded whole pixel count.
     */
    public static final class Dimens {
        /**
         * setTextSize(float) reads its argument as sp. A pixel value from getDimension therefore
         * needs setTextSize(TypedValue.COMPLEX_UNIT_PX, size) to keep the resource's size.
         */
        public static final int text_size_h1 = R.dimen.text_size_h1;
    }

    /**
     * These are drawable resource ids, for setImageResource or ContextCompat.getDrawable.
     * ic_arrow_down_grey is also a drawable but sits in the lowercase drawable class further down.
     */
    public static final class Drawable2 {
        public static final int ic_badge_failure = R.drawable.ic_badge_failure;
        public static final int ic_close = R.drawable.ic_close;
        /**
         * The two ic_login fields are independent ids with nothing linking them. A caller that
         * shows one or the other must name both fields itself.
         */
        public static final int ic_login_loggedin = R.drawable.ic_login_loggedin;
        public static final int ic_login_loggedout = R.drawable.ic_login_loggedout;
        /**
         * ic_passwordreveal_active and ic_passwordreveal_inactive are likewise two unrelated ids,
         * and each must exist as a drawable in res for this class to compile.
         */
        public static final int ic_passwordreveal_active = R.drawable.ic_passwordreveal_active;
        public static final int ic_passwordreveal_inactive = R.drawable.ic_passwordreveal_inactive;
    }

    /**
     * These are font resource ids from res/font; ResourcesCompat.getFont turns one into a
     * Typeface.
     */
    public static final class Fonts {
        public static final int proxima_nova_bold = R.font.proxima_nova_bold;
        public static final int proxima_nova_regular = R.font.proxima_nova_regular;
    }

    /**
     * These are view ids, for findViewById on an activity or an inflated view. An id finds a view
     * only inside a hierarchy that declares it; otherwise the lookup returns null.
     */
    public static final class Id {
        /**
         * The fields in this class are kept in alphabetical order, as are most groups here. Which
         * layout holds each view is decided in the layout XML, not in this class.
         */
        public static final int account_verification_description = R.id.account_verification_description;
        public static final int account_verification_od_message = R.id.account_verification_od_message;
        public static final int account_verification_od_session = R.id.account_verification_od_session;
        public static final int account_verification_pin_field = R.id.account_verification_pin_field;
        public static final int account_verification_pin_layout = R.id.account_verification_pin_layout;
        public static final int account_verification_proceed_button = R.id.account_verification_proceed_button;
        public static final int account_verification_reset_password = R.id.account_verification_reset_password;
        public static final int act_join_kf_security_list = R.id.act_join_kf_security_list;
        public static final int button_verify = R.id.button_verify;
        public static final int create_password_badge = R.id.create_password_badge;
        public static final int create_password_go_to_home_button = R.id.create_password_go_to_home_button;
        public static final int create_password_resend_otp_primary_text_field = R.id.create_password_resend_otp_primary_text_field;
        public static final int create_password_resend_otp_secondary_text_field = R.id.create_password_resend_otp_secondary_text_field;
        public static final int create_password_send_otp_to_text_field = R.id.create_password_send_otp_to_text_field;
        public static final int create_password_successful_error = R.id.create_password_successful_error;
        public static final int create_password_successful_subtitle = R.id.create_password_successful_subtitle;
        public static final int create_password_successful_title = R.id.create_password_successful_title;
        public static final int edittext_enter_otp = R.id.edittext_enter_otp;
        public static final int edittext_otp_prefix = R.id.edittext_otp_prefix;
        /**
         * The join_krisflyer_ ids that follow are sorted by name, not by where their views appear
         * on screen.
         */
        public static final int join_krisflyer_login_details_confirm_password_reveal = R.id.join_krisflyer_login_details_confirm_password_reveal;
        public static final int join_krisflyer_login_details_next_button = R.id.join_krisflyer_login_details_next_button;
        public static final int join_krisflyer_login_details_text_input_edittext = R.id.join_krisflyer_login_details_text_input_edittext;
        public static final int join_krisflyer_login_details_text_input_layout = R.id.join_krisflyer_login_details_text_input_layout;
        public static final int join_krisflyer_parent_info_first_name_edit_text = R.id.join_krisflyer_parent_info_first_name_edit_text;
        public static final int join_krisflyer_parent_info_no_first_name_checkbox = R.id.join_krisflyer_parent_info_no_first_name_checkbox;
        public static final int join_krisflyer_parent_info_salutation_drop_down = R.id.join_krisflyer_parent_info_salutation_drop_down;
        public static final int join_krisflyer_parent_next_button = R.id.join_krisflyer_parent_next_button;
        public static final int join_krisflyer_relationship_drop_down = R.id.join_krisflyer_relationship_drop_down;
        public static final int join_krisflyer_security_question_drop_down = R.id.join_krisflyer_security_question_drop_down;
        /**
         * krisflyer_login_hint_text sits in Id, while login_hint sits in Ids2. Both are R.id
         * values and work with findViewById alike, but each reference must name the class that
         * holds it.
         */
        public static final int krisflyer_login_hint_text = R.id.krisflyer_login_hint_text;
        public static final int layout_join_kf_security_question_txt = R.id.layout_join_kf_security_question_txt;
        public static final int password_reveal = R.id.password_reveal;
        public static final int verify_otp_layout = R.id.verify_otp_layout;
    }

    /**
     * Ids2 holds one view id apart from Id. Moving it into Id would change every reference to
     * AppResourceIds.Ids2.login_hint.
     */
    public static final class Ids2 {
        public static final int login_hint = R.id.login_hint;
    }

    /**
     * These are layout ids, for setContentView or LayoutInflater.inflate. Layout holds one of them
     * and Layout2 holds the rest.
     */
    public static final class Layout {
        /**
         * Passing a layout id to setContentView replaces the activity's whole content view. To
         * show only part of a screen, inflate the layout into a parent instead.
         */
        public static final int activity_create_password_otp = R.layout.activity_create_password_otp;
    }

    /**
     * By name, the activity_ layouts here go to setContentView and the fragment_ and layout_ ones
     * are inflated into a parent. The prefix is only a naming pattern; the inflater does not check
     * it.
     */
    public static final class Layout2 {
        public static final int activity_create_password_successful = R.layout.activity_create_password_successful;
        public static final int activity_join_kris_flyer_security_question = R.layout.activity_join_kris_flyer_security_question;
        public static final int activity_krisflyer_no_grace_login = R.layout.activity_krisflyer_no_grace_login;
        public static final int activity_verification = R.layout.activity_verification;
        /**
         * When this layout is inflated inside a fragment's onCreateView, attachToRoot must be
         * false, because the fragment system attaches the returned view itself.
         */
        public static final int fragment_fingerprint_prompt = R.layout.fragment_fingerprint_prompt;
        public static final int fragment_join_krisflyer_login_details = R.layout.fragment_join_krisflyer_login_details;
        public static final int fragment_join_krisflyer_parent_info = R.layout.fragment_join_krisflyer_parent_info;
        public static final int layout_join_krisflyer_security_question = R.layout.layout_join_krisflyer_security_question;
    }

    /**
     * These are string resource ids, read with getString. A string with format placeholders needs
     * its arguments passed through getString(id, args), and a placeholder with no matching
     * argument throws at format time.
     */
    public static final class StringRes {
        /**
         * back_to_home here and back in StringRes2 are two different resources despite the shared
         * word.
         */
        public static final int back_to_home = R.string.back_to_home;
        public static final int create_password_verify_otp_default_prefix_failure = R.string.create_password_verify_otp_default_prefix_failure;
        public static final int homepage_create_password_enter_numeric_otp_textfield = R.string.homepage_create_password_enter_numeric_otp_textfield;
        public static final int homepage_create_password_otp_email_text = R.string.homepage_create_password_otp_email_text;
        public static final int homepage_create_password_otp_number_text = R.string.homepage_create_password_otp_number_text;
        public static final int homepage_create_password_page_title = R.string.homepage_create_password_page_title;
        /**
         * homepage_create_password_resend_sms_text also appears in the lowercase string class
         * below. Both fields hold the same R.string value, so the two always agree.
         */
        public static final int homepage_create_password_resend_email_text = R.string.homepage_create_password_resend_email_text;
        public static final int homepage_create_password_resend_sms_text = R.string.homepage_create_password_resend_sms_text;
        /**
         * The krisflyer_ecard_generic_error popup title and message are two separate ids; each has
         * to be read on its own.
         */
        public static final int krisflyer_ecard_generic_error_popup_message = R.string.krisflyer_ecard_generic_error_popup_message;
        public static final int krisflyer_ecard_generic_error_popup_title = R.string.krisflyer_ecard_generic_error_popup_title;
    }

    /**
     * StringRes2 is the largest group, in alphabetical order. Numbered entries, such as the
     * security questions, sort by their suffix.
     */
    public static final class StringRes2 {
        public static final int account_verification_password_textfield_invalid_error = R.string.account_verification_password_textfield_invalid_error;
        public static final int back = R.string.back;
        public static final int cancel = R.string.cancel;
        public static final int enable = R.string.enable;
        public static final int enter_password_fingerprint_verification_message = R.string.enter_password_fingerprint_verification_message;
        public static final int enter_password_page_title = R.string.enter_password_page_title;
        public static final int enter_password_verification_error_popup_invalid = R.string.enter_password_verification_error_popup_invalid;
        public static final int enter_pin_page_title = R.string.enter_pin_page_title;
        public static final int enter_pin_verification_error_popup_invalid = R.string.enter_pin_verification_error_popup_invalid;
        public static final int enter_pin_verification_error_popup_title = R.string.enter_pin_verification_error_popup_title;
        public static final int homepage_login_popup_page_message = R.string.homepage_login_popup_page_message;
        public static final int homepage_login_popup_page_title = R.string.homepage_login_popup_page_title;
        /**
         * Suffixes such as _v2 and _android are part of the resource names, and each field name
         * repeats its resource name exactly.
         */
        public static final int krisflyer_complex_password_alert_link_v2 = R.string.krisflyer_complex_password_alert_link_v2;
        public static final int krisflyer_complex_password_alert_message_v2_android = R.string.krisflyer_complex_password_alert_message_v2_android;
        public static final int krisflyer_login_enable_fingerprint_authentication_info_message = R.string.krisflyer_login_enable_fingerprint_authentication_info_message;
        public static final int krisflyer_login_enable_fingerprint_authentication_info_message_password = R.string.krisflyer_login_enable_fingerprint_authentication_info_message_password;
        public static final int krisflyer_login_enable_fingerprint_authentication_info_title = R.string.krisflyer_login_enable_fingerprint_authentication_info_title;
        public static final int krisflyer_login_error_popup_message_account_locked_v2 = R.string.krisflyer_login_error_popup_message_account_locked_v2;
        /**
         * The one_ and two_ variants are separate title and message ids, and no field is derived
         * from another.
         */
        public static final int krisflyer_login_error_popup_message_one_attempts_password_email = R.string.krisflyer_login_error_popup_message_one_attempts_password_email;
        public static final int krisflyer_login_error_popup_message_two_attempts_password_email = R.string.krisflyer_login_error_popup_message_two_attempts_password_email;
        public static final int krisflyer_login_error_popup_title_account_locked = R.string.krisflyer_login_error_popup_title_account_locked;
        public static final int krisflyer_login_error_popup_title_one_attempt_password_email = R.string.krisflyer_login_error_popup_title_one_attempt_password_email;
        public static final int krisflyer_login_error_popup_title_two_attempts_password_email = R.string.krisflyer_login_error_popup_title_two_attempts_password_email;
        public static final int krisflyer_login_fingerprint_authentication_disabled_popup_message = R.string.krisflyer_login_fingerprint_authentication_disabled_popup_message;
        public static final int krisflyer_login_fingerprint_authentication_disabled_popup_title = R.string.krisflyer_login_fingerprint_authentication_disabled_popup_title;
        public static final int krisflyer_login_fingerprint_popup_block_error_text = R.string.krisflyer_login_fingerprint_popup_block_error_text;
        public static final int krisflyer_login_fingerprint_popup_block_error_text_password = R.string.krisflyer_login_fingerprint_popup_block_error_text_password;
        public static final int krisflyer_login_fingerprint_popup_error_text = R.string.krisflyer_login_fingerprint_popup_error_text;
        public static final int krisflyer_login_fingerprint_popup_title = R.string.krisflyer_login_fingerprint_popup_title;
        public static final int krisflyer_login_id_and_email_textfield_invalid_error = R.string.krisflyer_login_id_and_email_textfield_invalid_error;
        public static final int krisflyer_login_page_title = R.string.krisflyer_login_page_title;
        public static final int krisflyer_login_password_textfield = R.string.krisflyer_login_password_textfield;
        public static final int krisflyer_login_password_textfield_invalid_error = R.string.krisflyer_login_password_textfield_invalid_error;
        public static final int krisflyer_login_password_textfield_pattern_error = R.string.krisflyer_login_password_textfield_pattern_error;
        public static final int krisflyer_login_stay_logged_in_checkbox = R.string.krisflyer_login_stay_logged_in_checkbox;
        /**
         * There are nine question strings, _1 through _9, each in its own field. R does not
         * promise that their values are consecutive, so a list of the questions must name every
         * field rather than add an offset to the first.
         */
        public static final int krisflyer_registration_kf_security_question_1 = R.string.krisflyer_registration_kf_security_question_1;
        public static final int krisflyer_registration_kf_security_question_2 = R.string.krisflyer_registration_kf_security_question_2;
        public static final int krisflyer_registration_kf_security_question_3 = R.string.krisflyer_registration_kf_security_question_3;
        public static final int krisflyer_registration_kf_security_question_4 = R.string.krisflyer_registration_kf_security_question_4;
        public static final int krisflyer_registration_kf_security_question_5 = R.string.krisflyer_registration_kf_security_question_5;
        public static final int krisflyer_registration_kf_security_question_6 = R.string.krisflyer_registration_kf_security_question_6;
        public static final int krisflyer_registration_kf_security_question_7 = R.string.krisflyer_registration_kf_security_question_7;
        public static final int krisflyer_registration_kf_security_question_8 = R.string.krisflyer_registration_kf_security_question_8;
        public static final int krisflyer_registration_kf_security_question_9 = R.string.krisflyer_registration_kf_security_question_9;
        /**
         * The dropdown string follows the nine questions only because of alphabetical order.
         */
        public static final int krisflyer_registration_kf_security_question_dropdown = R.string.krisflyer_registration_kf_security_question_dropdown;
        public static final int krisflyer_registration_page_title = R.string.krisflyer_registration_page_title;
        public static final int proceed = R.string.proceed;
        public static final int reset = R.string.reset;
        public static final int use_password = R.string.use_password;
        public static final int use_pin = R.string.use_pin;
    }

    /**
     * Strings holds eight popup ids: a title and a message for each of four cases, told apart by
     * the sms and email parts of their names.
     */
    public static final class Strings {
        public static final int homepage_create_password_email_otp_failed_email_error_popup_message = R.string.homepage_create_password_email_otp_failed_email_error_popup_message;
        public static final int homepage_create_password_email_otp_failed_email_error_popup_title = R.string.homepage_create_password_email_otp_failed_email_error_popup_title;
        public static final int homepage_create_password_email_sms_error_popup_message = R.string.homepage_create_password_email_sms_error_popup_message;
        public static final int homepage_create_password_email_sms_error_popup_title = R.string.homepage_create_password_email_sms_error_popup_title;
        public static final int homepage_create_password_sms_email_error_popup_message = R.string.homepage_create_password_sms_email_error_popup_message;
        public static final int homepage_create_password_sms_email_error_popup_title = R.string.homepage_create_password_sms_email_error_popup_title;
        public static final int homepage_create_password_sms_otp_failed_sms_error_popup_message = R.string.homepage_create_password_sms_otp_failed_sms_error_popup_message;
        public static final int homepage_create_password_sms_otp_failed_sms_error_popup_title = R.string.homepage_create_password_sms_otp_failed_sms_error_popup_title;
    }

    /**
     * These are the custom attributes of FormValidationEditText. The int[] goes to
     * obtainStyledAttributes, and each index constant below reads one attribute from the
     * TypedArray it returns.
     */
    public static final class StyleableIds {
        public static final int[] FormValidationEditText = R.styleable.FormValidationEditText;
        /**
         * An index is a position in the FormValidationEditText array and is valid only with a
         * TypedArray obtained from that array.
         */
        public static final int FormValidationEditText_emptyErrorMessage = R.styleable.FormValidationEditText_emptyErrorMessage;
        public static final int FormValidationEditText_formatErrorMessage = R.styleable.FormValidationEditText_formatErrorMessage;
        public static final int FormValidationEditText_formatType = R.styleable.FormValidationEditText_formatType;
        /**
         * Each TypedArray getter takes a default, which it returns when the XML does not set the
         * attribute. An absent minLength therefore yields whatever default the reading code
         * passes.
         */
        public static final int FormValidationEditText_minLength = R.styleable.FormValidationEditText_minLength;
        public static final int FormValidationEditText_minLengthErrorMessage = R.styleable.FormValidationEditText_minLengthErrorMessage;
        /**
         * setOfSpecialCharacters is an index like the others; the value type it reads is fixed by
         * the attrs XML, not here.
         */
        public static final int FormValidationEditText_setOfSpecialCharacters = R.styleable.FormValidationEditText_setOfSpecialCharacters;
        public static final int FormValidationEditText_validateEmpty = R.styleable.FormValidationEditText_validateEmpty;
    }

    /**
     * The lowercase drawable class mirrors R.drawable by name. R.drawable.ic_arrow_down_grey
     * becomes AppResourceIds.drawable.ic_arrow_down_grey with only the outer class changed.
     */
    public static final class drawable {
        public static final int ic_arrow_down_grey = R.drawable.ic_arrow_down_grey;
    }

    /**
     * The lowercase id class works the same way for view ids, under R.id's own class name.
     */
    public static final class id {
        /**
         * date_picker is an R.id value like those in Id, but it is read through AppResourceIds.id
         * instead.
         */
        public static final int date_picker = R.id.date_picker;
        /**
         * The must_contain_text_item ids run from the unsuffixed one through item3, four views in
         * all. Code touching all of them must name each field.
         */
        public static final int homepage_create_password_must_contain_text_item = R.id.homepage_create_password_must_contain_text_item;
        public static final int homepage_create_password_must_contain_text_item1 = R.id.homepage_create_password_must_contain_text_item1;
        public static final int homepage_create_password_must_contain_text_item2 = R.id.homepage_create_password_must_contain_text_item2;
        public static final int homepage_create_password_must_contain_text_item3 = R.id.homepage_create_password_must_contain_text_item3;
    }

    /**
     * These are more string ids, under R.string's own class name. Together with StringRes,
     * StringRes2 and Strings, a string can sit in any of four classes.
     */
    public static final class string {
        public static final int homepage_create_password_expired_otp_popup_message = R.string.homepage_create_password_expired_otp_popup_message;
        public static final int homepage_create_password_expired_otp_popup_title = R.string.homepage_create_password_expired_otp_popup_title;
        public static final int homepage_create_password_failed_page_error_subtext = R.string.homepage_create_password_failed_page_error_subtext;
        public static final int homepage_create_password_failed_page_error_text = R.string.homepage_create_password_failed_page_error_text;
        public static final int homepage_create_password_failed_page_error_title = R.string.homepage_create_password_failed_page_error_title;
        /**
         * The previous_password error has three ids: title, message and subtext.
         */
        public static final int homepage_create_password_failed_page_password_creation_failed_previous_password_error_message = R.string.homepage_create_password_failed_page_password_creation_failed_previous_password_error_message;
        public static final int homepage_create_password_failed_page_password_creation_failed_previous_password_error_subtext = R.string.homepage_create_password_failed_page_password_creation_failed_previous_password_error_subtext;
        public static final int homepage_create_password_failed_page_password_creation_failed_previous_password_error_title = R.string.homepage_create_password_failed_page_password_creation_failed_previous_password_error_title;
        /**
         * refresh_token_expiry has only a title and a message, unlike previous_password's three
         * parts.
         */
        public static final int homepage_create_password_failed_page_refresh_token_expiry_error_message = R.string.homepage_create_password_failed_page_refresh_token_expiry_error_message;
        public static final int homepage_create_password_failed_page_refresh_token_expiry_error_title = R.string.homepage_create_password_failed_page_refresh_token_expiry_error_title;
        public static final int homepage_create_password_invalid_otp_popup_message = R.string.homepage_create_password_invalid_otp_popup_message;
        public static final int homepage_create_password_invalid_otp_popup_title = R.string.homepage_create_password_invalid_otp_popup_title;
        public static final int homepage_create_password_kf_login_session_expired_before_generation_popup_message = R.string.homepage_create_password_kf_login_session_expired_before_generation_popup_message;
        public static final int homepage_create_password_kf_login_session_expired_before_generation_popup_title = R.string.homepage_create_password_kf_login_session_expired_before_generation_popup_title;
        public static final int homepage_create_password_kf_login_session_expired_before_verification_popup_message = R.string.homepage_create_password_kf_login_session_expired_before_verification_popup_message;
        public static final int homepage_create_password_kf_login_session_expired_before_verification_popup_title = R.string.homepage_create_password_kf_login_session_expired_before_verification_popup_title;
        public static final int homepage_create_password_maximum_otp_attempt_popup_message = R.string.homepage_create_password_maximum_otp_attempt_popup_message;
        public static final int homepage_create_password_maximum_otp_attempt_popup_title = R.string.homepage_create_password_maximum_otp_attempt_popup_title;
        public static final int homepage_create_password_maximum_otp_error_popup_message = R.string.homepage_create_password_maximum_otp_error_popup_message;
        public static final int homepage_create_password_maximum_otp_error_popup_title = R.string.homepage_create_password_maximum_otp_error_popup_title;
        public static final int homepage_create_password_resend_sms_text = R.string.homepage_create_password_resend_sms_text;
        public static final int homepage_sms_email_otp_verification_error_popup_message = R.string.homepage_sms_email_otp_verification_error_popup_message;
        public static final int homepage_sms_email_otp_verification_error_popup_title = R.string.homepage_sms_email_otp_verification_error_popup_title;
    }

    /**
     * The lowercase styleable class mirrors R.styleable. It holds two attribute sets, DateWidget
     * and FormValidationDropdownField, each an int[] followed by its index constants.
     */
    public static final class styleable {
        public static final int[] DateWidget = R.styleable.DateWidget;
        /**
         * This index belongs to DateWidget only. The like-named emptyErrorMessage indices of
         * FormValidationEditText and FormValidationDropdownField belong to their own arrays and
         * may sit at other positions.
         */
        public static final int DateWidget_emptyErrorMessage = R.styleable.DateWidget_emptyErrorMessage;
        /**
         * spinnerMode must be read from a TypedArray obtained with DateWidget. Given an index from
         * another set, a getter reads whatever attribute sits at that position in this set.
         */
        public static final int DateWidget_spinnerMode = R.styleable.DateWidget_spinnerMode;
        public static final int DateWidget_validateEmpty = R.styleable.DateWidget_validateEmpty;
        public static final int[] FormValidationDropdownField = R.styleable.FormValidationDropdownField;
        public static final int FormValidationDropdownField_emptyErrorMessage = R.styleable.FormValidationDropdownField_emptyErrorMessage;
        /**
         * validateEmpty appears in all three attribute sets, and each set has its own index
         * constant for it.
         */
        public static final int FormValidationDropdownField_validateEmpty = R.styleable.FormValidationDropdownField_validateEmpty;
    }
}
