/*
 * Keeps the input order and drops any result for which neither the requested language nor English
 * has a translation; a null list gives an empty list. A missing image URL becomes an empty string,
 * and the date line comes from time(), which is empty when there is no usable start.
 */
package com.quavalor.captureanddiscover.searchbyimage.main.mapper;

import com.quavalor.captureanddiscover.searchbyimage.model.PlaceOrEventInfo;
import com.quavalor.captureanddiscover.searchbyimage.model.PlaceOrEventResult;
import com.quavalor.captureanddiscover.searchbyimage.model.PlaceOrEventTranslation;
import com.quavalor.captureanddiscover.searchbyimage.model.PlaceOrEventViewModel;
import com.quavalor.parallel.faredeals.FareDealsDateFormatter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Turns the places or events of a places response into the rows the result pages show: the name
 * and description in the user's language (English where that language has none), the first photo,
 * and for an event its dates.
 */
public class PlaceOrEventMapper {

  /**
   * Only this many leading characters of starts and ends are formatted or compared; anything after
   * them is ignored.
   */
  private static final int DATE_LENGTH = 10;

  private final FareDealsDateFormatter dateFormatter;

  @Inject
  public PlaceOrEventMapper(FareDealsDateFormatter dateFormatter) {
    this.dateFormatter = dateFormatter;
  }

  public List<PlaceOrEventViewModel> mapToViewModels(List<PlaceOrEventResult> results, String language) {
    List<PlaceOrEventViewModel> viewModels = new ArrayList<>();
    if (results == null) {
      return viewModels;
    }
    for (PlaceOrEventResult result : results) {
      PlaceOrEventInfo info = translation(result.getTranslations(), language);
      if (info == null) {
        continue;
      }
      String imageUrl = result.getImageUrl();
      viewModels.add(new PlaceOrEventViewModel(info.getName(), time(result),
          imageUrl != null ? imageUrl : "", info.getDescription()));
    }
    return viewModels;
  }

  private String time(PlaceOrEventResult result) {
    String starts = result.getStarts();
    // A start that is missing or shorter than ten characters leaves the line empty, even if ends
    // is set.
    if (starts == null || starts.length() < DATE_LENGTH) {
      return "";
    }
    String time = dateFormatter.getDateMonYearFormat(starts.substring(0, DATE_LENGTH));
    String ends = result.getEnds();
    // The end is added only when its first ten characters differ from the start's, so an event
    // that starts and ends on the same day shows a single date; otherwise the result reads start -
    // end.
    if (ends != null && ends.length() >= DATE_LENGTH && !ends.startsWith(starts.substring(0, DATE_LENGTH))) {
      time = time + " - " + dateFormatter.getDateMonYearFormat(ends.substring(0, DATE_LENGTH));
    }
    return time;
  }

  private static PlaceOrEventInfo translation(PlaceOrEventTranslation translations, String language) {
    if (translations == null) {
      return null;
    }
    PlaceOrEventInfo info = inLanguage(translations, language);
    // For an unlisted code, inLanguage has already returned English, so this fallback matters only
    // when a listed language's entry is null.
    return info != null ? info : translations.getEn();
  }

  private static PlaceOrEventInfo inLanguage(PlaceOrEventTranslation translations, String language) {
    // The language must not be null, because a switch on a null String throws
    // NullPointerException.
    switch (language) {
      case "zh": return translations.getZh();
      case "de": return translations.getDe();
      case "gl": return translations.getGl();
      case "fr": return translations.getFr();
      case "it": return translations.getIt();
      case "es": return translations.getEs();
      case "ca": return translations.getCa();
      case "ja": return translations.getJa();
      case "pt": return translations.getPt();
      case "ar": return translations.getAr();
      case "eu": return translations.getEu();
      case "da": return translations.getDa();
      case "nl": return translations.getNl();
      case "ru": return translations.getRu();
      default: return translations.getEn();
    }
  }
}
