/*
 * Lists visa categories, each paired with a display code. A single code may group several
 * categories into one string, with commas as in F_M, whose code is F,M, or a slash as in TN_TD.
 * OTHERS_NOT_LISTED covers any category outside the list.
 */
package app.checkout.models;

public enum VisaCategory {
  A_2_NATO1_6("A-2,NATO1-6"),
  A("A"),
  B1("B-1"),
  B2("B-2"),
  BCC("BCC"),
  C("C"),
  C5_T5_R5_I5("C5,T5,R5,I5"),
  CW_1("CW-1"),
  D("D"),
  D_V("DV"),
  E_3("E-3"),
  E("E"),
  E1_E2_E3_EW3("E1,E2,E3,EW3"),
  F_M("F,M"),
  F2A_F2B("F2A,F2B"),

  G1G5_NATO("G1-G5,NATO"),
  H1B("H-1B"),
  H1B1_CHILE("H-1B1 Chile"),
  H1B1_SINGAPORE("H-1B1 Singapore"),
  H2A("H-2A"),
  H2B("H-2B"),
  H3("H-3"),
  H4("H-4"),
  I("I"),
  IR1_CR1("IR1,CR1"),
  IR2_CR2_IRF_F1_F3_F5("IR2,CR2,IR5,F1,F3,F5"),
  IR3_IH3_IR4_IH4("IR3,IH3,IR4,IH4"),
  J("J"),
  K1("K-1"),
  K3("K-3"),
  L("L"),
  O("O"),
  P("P"),
  Q("Q"),
  R("R"),
  SB("SB"),
  SD_SR("SD,SR"),
  SI("SI"),
  SQ("SQ"),
  T("T"),
  TN_TD("TN/TD"),
  U("U"),
  V("V"),
  OTHERS_NOT_LISTED("Others/Not Listed");

  public final String code;

  VisaCategory(String newCode) {
    this.code = newCode;
  }
}
