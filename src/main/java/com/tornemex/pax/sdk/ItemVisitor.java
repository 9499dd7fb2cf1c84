/*
 * Visitor with one visit overload for each of the five item kinds.
 */
package com.tornemex.pax.sdk;

interface ItemVisitor {
  void visit(APXAudioItem item);
  
  void visit(APXTrailerItem item);
  
  void visit(APXVideoItem item);
  
  void visit(APXPressItem item);
  
  void visit(APXWebItem item);
}
