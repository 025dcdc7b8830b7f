/*
 * Defines a fixed catalogue of countries, each constant carrying a display name, a two-letter
 * code, a three-letter code and a dial-code string. The private constructor sets all four once,
 * and they are exposed as public final fields. allCountries builds a new array of the constants on
 * each call, and getCode and getDisplayName return the two-letter code and the name.
 */
package app.checkout.models;

/**
 * Each constant passes its arguments in the order name, two-letter code, three-letter code, dial
 * code. Lookups by code or name must read those fields, because the constant names do not always
 * match the stored name.
 */
public enum Country {
	/**
	 * INDIA and UNITED_STATES are declared ahead of the alphabetical run, so they take ordinals 0
	 * and 1 and lead both values() and allCountries. Dial codes are strings rather than numbers
	 * because some carry a hyphenated area part, such as "1-684", and some are empty.
	 */
	INDIA("India","IN","IND","91"),UNITED_STATES("United States","US","USA","1"), AFGHANISTAN("Afghanistan","AF","AFG","93"),
	ALBANIA("Albania","AL","ALB","355"),ALGERIA("Algeria","DZ","DZA","213"),AMERICAN_SAMOA("American Samoa","AS","ASM","1-684"),
	ANDORRA("Andorra","AD","AND","376"),ANGOLA("Angola","AO","AGO","244"),ANGUILLA("Anguilla","AI","AIA","1-264"),
	ANTIGUA_AND_BARBUDA("Antigua and Barbuda","AG","ATG","1-268"),ARGENTINA("Argentina","AR","ARG","54"),ARMENIA("Armenia","AM","ARM","374"),
	ARUBA("Aruba","AW","ABW","297"),AUSTRALIA("Australia","AU","AUS","61"),AUSTRIA("Austria","AT","AUT","43"),
	AZERBAIJAN("Azerbaijan","AZ","AZE","994"), BAHAMAS("Bahamas","BS","BHS","1-242"),BAHRAIN("Bahrain","BH","BHR","973"),
	BANGLADESH("Bangladesh","BD","BGD","880"),BARBADOS("Barbados","BB","BRB","1-246"),BELARUS("Belarus","BY","BLR","375"),
	BELGIUM("Belgium","BE","BEL","32"),BELIZE("Belize","BZ","BLZ","501"),BENIN("Benin","BJ","BEN","229"),
	BERMUDA("Bermuda","BM","BMU","1-441"),BHUTAN("Bhutan","BT","BTN","975"),BOLIVIA("Bolivia","BO","BOL","591"),
	/**
	 * BONAIRE passes an empty dial code, like several later entries, so any caller that builds a
	 * phone prefix from dialCode must handle an empty string.
	 */
	BONAIRE("Bonaire","BQ","BES",""),BOSNIA_AND_HERZEGOVINA("Bosnia and Herzegovina","BA","BIH","387"),BOTSWANA("Botswana","BW","BWA","267"),
	BOUVET_ISLAND("Bouvet Island","BV","BVT",""),BRAZIL("Brazil","BR","BRA","55"),BRITISH_INDIAN_OCEAN_TERRITORY("British Indian Ocean Territory","IO","IOT","246"),
	BRUNEI_DARUSSALAM("Brunei","BN","BRN","673"),BULGARIA("Bulgaria","BG","BGR","359"),BURKINA_FASO("Burkina Faso","BF","BFA","226"),
	BURUNDI("Burundi","BI","BDI","257"),CAMBODIA("Cambodia","KH","KHM","855"),CAMEROON("Cameroon","CM","CMR","237"),
	CANADA("Canada","CA","CAN","1"),CAPE_VERDE("Cape Verde","CV","CPV","238"),CAYMAN_ISLANDS("Cayman Islands","KY","CYM","1-345"),
	CENTRAL_AFRICAN_REPUBLIC("Central African Republic","CF","CAF","236"),CHAD("Chad","TD","TCD","235"),CHILE("Chile","CL","CHL","56"),
	/**
	 * CHRISTMAS_ISLAND and COCOS_KEELING_ISLANDS share "61" with AUSTRALIA, so a reverse lookup
	 * from dial code to country can match more than one constant.
	 */
	CHINA("China","CN","CHN","86"),CHRISTMAS_ISLAND("Christmas Island","CX","CXR","61"),COCOS_KEELING_ISLANDS("Cocos (Keeling) Islands","CC","CCK","61"),
	COLOMBIA("Colombia","CO","COL","57"),COMOROS("Comoros","KM","COM","269"),CONGO("Congo","CG","COG","242"), 
	/**
	 * CURACAO and DEMOCRATIC_REPUBLIC_OF_THE_CONGO sit between CONGO and COOK_ISLANDS, so
	 * declaration order is not strictly alphabetical. Callers that need alphabetical order should
	 * sort by countryName.
	 */
	CURACAO("Curaçao","CW","CUW","599"),DEMOCRATIC_REPUBLIC_OF_THE_CONGO("Democratic Republic Of The Congo","CD","COD","243"),
	/**
	 * COTE_DIVOIRE stores "Ivory Coast" as its name, so code that derives a display label from the
	 * constant name will not match countryName.
	 */
	COOK_ISLANDS("Cook Islands","CK","COK","682"),COSTA_RICA("Costa Rica","CR","CRI","506"),COTE_DIVOIRE("Ivory Coast","CI","CIV","225"),
	CROATIA("Croatia","HR","HRV",""),CUBA("Cuba","CU","CUB","53"),CYPRUS("Cyprus","CY","CYP","357"),
	CZECH_REPUBLIC("Czech Republic","CZ","CZE","420"), DENMARK("Denmark","DK","DNK","45"),DJIBOUTI("Djibouti","DJ","DJI","253"),
	DOMINICA("Dominica","DM","DMA","1-767"),DOMINICAN_REPUBLIC("Dominican Republic","DO","DOM",""),ECUADOR("Ecuador","EC","ECU","593"),
	EGYPT("Egypt","EG","EGY","20"),EL_SALVADOR("El Salvador","SV","SLV","503"),EQUATORIAL_GUINEA("Equatorial Guinea","GQ","GNQ","240"),
	ERITREA	("Eritrea","ER","ERI","291"),ESTONIA("Estonia","EE","EST","372"),ETHIOPIA("Ethiopia","ET","ETH","251"),
	FALKLAND_ISLANDS_MALVINAS("Falkland Islands","FK","FLK","500"),FAROE_ISLANDS("Faroe Islands","FO","FRO","298"),FIJI("Fiji","FJ","FJI","679"),
	FINLAND("Finland","FI","FIN","358"),FRANCE("France","FR","FRA","33"),FRENCH_GUIANA("French Guiana","GF","GUF",""),
	/**
	 * FRENCH_POLYNESIA's name is "Tahiti". Searches over countryName will not find it under
	 * "French Polynesia".
	 */
	FRENCH_POLYNESIA("Tahiti","PF","PYF","689"),FRENCH_SOUTHERN_TERRITORIES("French Southern Territories","TF","ATF",""),GABON("Gabon","GA","GAB","241"),
	GAMBIA("Gambia","GM","GMB","220"),GEORGIA("Georgia","GE","GEO","995"),GERMANY("Germany","DE","DEU","49"),
	GHANA("Ghana","GH","GHA","233"), GIBRALTAR("Gibraltar","GI","GIB","350"),GREECE("Greece","GR","GRC","30"),
	GREENLAND("Greenland","GL","GRL","299"),GRENADA("Grenada","GD","GRD","1-473"),GUADELOUPE("Guadeloupe","GP","GLP",""),
	/**
	 * GUERNSEY's "44-1481" joins the country code and an area prefix with a hyphen. Splitting on
	 * "-" yields "44" and "1481", and the first part equals UNITED_KINGDOM's whole dial code.
	 */
	GUAM("Guam","GU","GUM","1-671"),GUATEMALA("Guatemala","GT","GTM","502"),GUERNSEY("Guernsey","GG","GGY","44-1481"),
	GUINEA("Guinea","GN","GIN","224"),GUINEA_BISSAU("Guinea-Bissau","GW","GNB","245"),GUYANA("Guyana","GY","GUY","592"),
	HAITI("Haiti","HT","HTI","509"),HOLY_SEE_VATICAN_CITY_STATE("Vatican City","VA","VAT","379"),
	HONDURAS("Honduras","HN","HND","504"),HONG_KONG("Hong Kong","HK","HKG","852"),HUNGARY("Hungary","HU","HUN","36"),
	ICELAND("Iceland","IS","ISL","354"),
	INDONESIA("Indonesia","ID","IDN","62"), IRAN("Iran","IR","IRN","98"),IRAQ("Iraq","IQ","IRQ","964"),
	IRELAND("ireland","IE","IRL","353"),ISLE_OF_MAN("Isle of Man","IM","IMN","44-1624"),ISRAEL("Israel","IL","ISR","972"),
	ITALY("Italy","IT","ITA","39"),JAMAICA("Jamaica","JM","JAM","1-876"),JAPAN("Japan","JP","JPN","81"),
	/**
	 * KAZAKHSTAN and RUSSIAN_FEDERATION both hold "7", another case where dial code is not a
	 * unique key.
	 */
	JERSEY("Jersey","JE","JEY","44-1534"),JORDAN("Jordan","JO","JOR","962"),KAZAKHSTAN("Kazakhstan","KZ","KAZ","7"),
	KENYA("Kenya","KE","KEN","254"),KIRIBATI("Kiribati","KI","KIR","686"),NORTH_KOREA("North Korea","KP","PRK","850"),
	SOUTH_KOREA("South Korea","KR","KOR","82"),KUWAIT("Kuwait","KW","KWT","965"),KYRGYZSTAN("Kyrgyzstan","KG","KGZ","996"),
	LAO_PEOPLES_DEMOCRATIC_REPUBLIC("Laos","LA","LAO","856"),LATVIA("Latvia","LV","LVA","371"),LEBANON("Lebanon","LB","LBN","961"),
	LESOTHO("Lesotho","LS","LSO","266"),LIBERIA("Liberia","LR","LBR","231"),LIBYAN_ARAB_JAMAHIRIYA("Libya","LY","LBY","218"),	 
	LIECHTENSTEIN("Liechtenstein","LI","LIE","423"),LITHUANIA("Lithuania","LT","LTU","370"),LUXEMBOURG("Luxembourg","LU","LUX","352"),
	MACAO("Macao","MO","MAC","853"),MACEDONIA("Macedonia","MK","MKD","389"),MADAGASCAR("Madagascar","MG","MDG","261"),
	MALAWI("Malawi","MW","MWI","265"),MALAYSIA("Malaysia","MY","MYS","60"), MALDIVES("Maldives","MV","MDV","960"),
	MALI("Mali","ML","MLI","223"), MALTA("Malta","MT","MLT","356"),MARSHALL_ISLANDS("Marshall Islands","MH","MHL","692"),
	MARTINIQUE("martinique","MQ","MTQ",""),MAURITANIA("Mauritania","MR","MRT","222"),MAURITIUS("Mauritius","MU","MUS","230"),
	MAYOTTE("Mayotte","YT","MYT","262"),MEXICO("Mexico","MX","MEX","52"), MICRONESIA("Micronesia","FM","FSM","691"),
	MOLDOVA("Moldova","MD","MDA","373"),MONACO("Monaco","MC","MCO","377"),MONGOLIA("Mongolia","MN","MNG","976"),
	MONTENEGRO("Montenegro","ME","MNE","382"),MONTSERRAT("Montserrat","MS","MSR","1-664"),MOROCCO("Morocco","MA","MAR","212"),
	MOZAMBIQUE("Mozambique","MZ","MOZ","258"),MYANMAR("Myanmar","MM","MMR","95"), NAMIBIA("Namibia","NA","NAM","264"),
	NAURU("Nauru","NR","NRU","674"),NEPAL("Nepal","NP","NPL","977"),NETHERLANDS("Netherlands","NL","NLD","31"),
	NEW_CALEDONIA("New Caledonia","NC","NCL","687"),NEW_ZEALAND("New Zealand","NZ","NZL","64"),	NICARAGUA("Nicaragua","NI","NIC","505"),
	NIGER("Niger","NE","NER","227"),NIGERIA("Nigeria","NG","NGA","234"),NIUE("Niue","NU","NIU","683"),
	NORFOLK_ISLAND("Norfolk Island","NF","NFK",""),NORTHERN_MARIANA_ISLANDS("Northern Mariana Islands","MP","MNP","1-670"),NORWAY("Norway","NO","NOR","47"),
	OMAN("Oman","OM","OMN","968"),PAKISTAN("Pakistan","PK","PAK","92"),PALAU("Palau","PW","PLW","680"),
	PALESTINIAN_TERRITORY("Palestinian Territory","PS","PSE","970"),PANAMA("Panama","PA","PAN","507"),PAPUA_NEW_GUINEA("Papua New Guinea","PG","PNG","675"),
	PARAGUAY("Paraguay","PY","PRY","595"),PERU("Peru","PE","PER","51"), PHILIPPINES("Philippines","PH","PHL","63"),
	PITCAIRN("Pitcairn","PN","PCN","64"),POLAND("Poland","PL","POL","48"),PORTUGAL("Portugal","PT","PRT","351"),
	PUERTO_RICO("Puerto Rico","PR","PRI",""),QATAR("Qatar","QA","QAT","974"),REUNION("Reunion","RE","REU","262"),
	ROMANIA("Romania","RO","ROU","40"), RUSSIAN_FEDERATION("Russia","RU","RUS","7"),RWANDA("Rwanda","RW","RWA","250"),
	SAINT_HELENA("Saint Helena","SH","SHN","290"),SAINT_KITTS_AND_NEVIS("Saint Kitts and Nevis","KN","KNA","1-869"),SAINT_LUCIA("Saint Lucia","LC","LCA","1-758"),
	SAINT_PIERRE_AND_MIQUELON("Saint Pierre and Miquelon","PM","SPM","590"),SAINT_VINCENT_AND_THE_GRENADINES("Saint Vincent and The Grenadines","VC","VCT","1-784"),
	SAMOA("Samoa","WS","WSM","685"),SAN_MARINO("San Marino","SM","SMR","378"),SAO_TOME_AND_PRINCIPE("Sao Tome and Principe","ST","STP","239"), 
	SAUDI_ARABIA("Saudi Arabia","SA","SAU","966"),SENEGAL("Senegal","SN","SEN","221"),SERBIA("Serbia","RS","SRB","381"),
	SEYCHELLES("Seychelles","SC","SYC","248"),SIERRA_LEONE("Sierra Leone","SL","SLE","232"),SINGAPORE("Singapore","SG","SGP","65"),
	SLOVAKIA("Slovakia","SK","SVK","421"),SLOVENIA("Slovenia","SI","SVN","386"),SOLOMON_ISLANDS("Solomon Islands","SB","SLB","677"),
	SOMALIA("Somalia","SO","SOM","252"),SOUTH_AFRICA("South Africa","ZA","ZAF","27"), SOUTH_GEORGIA_AND_THE_SOUTH_SANDWICH_ISLANDS("South Georgia and The South Sandwich Islands","GS","SGS",""),
	SPAIN("Spain","ES","ESP","34"),SRI_LANKA("Sri Lanka","LK","LKA","94"),SUDAN("Sudan","SD","SDN","249"),
	SOUTH_SUDAN("South Sudan","SS","SSD","211"),SURINAME("Suriname","SR","SUR","597"),SVALBARD_AND_JAN_MAYEN("Svalbard","SJ","SJM","47"),
	SWAZILAND("Swaziland","SZ","SWZ","268"),SWEDEN("Sweden","SE","SWE","46"),SWITZERLAND("Switzerland","CH","CHE","41"),
	SYRIAN_ARAB_REPUBLIC("Syria","SY","SYR","963"),TAIWAN("Taiwan","TW","TWN","886"),TAJIKISTAN("Tajikistan","TJ","TJK","992"),
	TANZANIA("Tanzania","TZ","TZA","255"),THAILAND("Thailand","TH","THA",""),TIMORLESTE	("East Timor","TL","TLS","66"),
	TOGO("Togo","TG","TGO","228"),TOKELAU("Tokelau","TK","TKL","690"),TONGA("Tonga","TO","TON","676"),
	TRINIDAD_AND_TOBAGO("Trinidad and Tobago","TT","TTO","1-868"),TUNISIA("Tunisia","TN","TUN","216"),TURKEY("Turkey","TR","TUR",""),
	TURKMENISTAN("Turkmenistan","TM","TKM",""),TURKS_AND_CAICOS_ISLANDS("Turks and Caicos Islands","TC","TCA",""),TUVALU("Tuvalu","TV","TUV","688"),
	/**
	 * UNITED_KINGDOM's two-letter code is "GB", not "UK", so matching user input against
	 * alpha2Code needs "GB".
	 */
	UGANDA("Uganda","UG","UGA","256"),UKRAINE("Ukraine","UA","UKR","380"),UNITED_ARAB_EMIRATES("United Arab Emirates","AE","ARE","971"),UNITED_KINGDOM("United Kingdom","GB","GBR","44"),
	URUGUAY("Uruguay","UY","URY","598"), UZBEKISTAN("Uzbekistan","UZ","UZB","998"),VANUATU("Vanuatu","VU","VUT","678"),
	VENEZUELA("Venezuela","VE","VEN","58"),VIETNAM("Vietnam","VN","VNM","84"),VIRGIN_ISLANDS_UK("British Virgin Islands","VG","VGB","1-284"),
	/**
	 * WESTERN_SAHARA shares "212" with MOROCCO.
	 */
	VIRGIN_ISLANDS_US("United States Virgin Islands","VI","VIR","1-340"),WALLIS_AND_FUTUNA("Wallis and Futuna","WF","WLF","681"),WESTERN_SAHARA("Western Sahara","EH","ESH","212"),
	/**
	 * The semicolon after the last constant ends the constant list. The fields and constructor
	 * that follow require it.
	 */
	YEMEN("Yemen","YE","YEM","967"),ZAMBIA("Zambia","ZM","ZMB","260"), ZIMBABWE("Zimbabwe","ZW","ZWE","263");

	/**
	 * Display text, set once per constant. Its casing and wording come straight from the
	 * constant's first argument.
	 */
	public final String countryName;
	/**
	 * Two-letter code, returned by getCode.
	 */
	public final String alpha2Code;
	/**
	 * Three-letter code, set in the constructor and not read by any method in this enum.
	 */
	public final String alpha3Code;
	/**
	 * Dial code as text, possibly empty or hyphenated. Not unique across constants, e.g. "1" for
	 * both UNITED_STATES and CANADA.
	 */
	public final String dialCode;
	
	/**
	 * Runs once per constant when the enum class initialises, storing the four arguments unchanged
	 * into the final fields.
	 */
	private Country(String name, String alpha2Code, String alpha3Code, String dialCode){
		this.countryName= name;
		this.alpha2Code = alpha2Code;
		this.alpha3Code = alpha3Code;
		this.dialCode=dialCode;
	}
	
	/**
	 * Returns a newly built array on each call, so a caller may sort or overwrite its copy without
	 * affecting other callers. The list is written out by hand and follows declaration order. A
	 * constant added to the enum appears in values() automatically, but it only appears here if it
	 * is also added to this list.
	 */
	public static final Country[] allCountries(){
		// INDIA and UNITED_STATES come first here as they do in the declarations, so a picker
		// filled from this array shows them at the top. The rest continues in the same order as
		// the enum body.
		return new Country[]{INDIA,UNITED_STATES,AFGHANISTAN, ALBANIA, ALGERIA, AMERICAN_SAMOA, ANDORRA, ANGOLA,ANGUILLA,
				ANTIGUA_AND_BARBUDA,ARGENTINA,ARMENIA,ARUBA,AUSTRALIA,AUSTRIA,AZERBAIJAN,
				BAHAMAS,BAHRAIN,BANGLADESH,BARBADOS,BELARUS,BELGIUM,BELIZE,BENIN,BERMUDA,BHUTAN,BOLIVIA,BONAIRE,BOSNIA_AND_HERZEGOVINA,BOTSWANA,
				BOUVET_ISLAND,BRAZIL,BRITISH_INDIAN_OCEAN_TERRITORY,BRUNEI_DARUSSALAM,BULGARIA,BURKINA_FASO,BURUNDI,
				CAMBODIA,CAMEROON,CANADA,CAPE_VERDE,CAYMAN_ISLANDS,CENTRAL_AFRICAN_REPUBLIC,CHAD,CHILE,CHINA,CHRISTMAS_ISLAND,COCOS_KEELING_ISLANDS,COLOMBIA,COMOROS, CONGO,CURACAO,
				DEMOCRATIC_REPUBLIC_OF_THE_CONGO,COOK_ISLANDS,COSTA_RICA,COTE_DIVOIRE,CROATIA,CUBA,CYPRUS,CZECH_REPUBLIC,DENMARK,DJIBOUTI,
				DOMINICA,DOMINICAN_REPUBLIC,ECUADOR,EGYPT,EL_SALVADOR,EQUATORIAL_GUINEA,ERITREA,ESTONIA,ETHIOPIA,FALKLAND_ISLANDS_MALVINAS,FAROE_ISLANDS,
				FIJI,FINLAND,FRANCE,FRENCH_GUIANA,FRENCH_POLYNESIA,FRENCH_SOUTHERN_TERRITORIES,GABON,GAMBIA,GEORGIA,GERMANY,GHANA,GIBRALTAR,GREECE,
				GREENLAND,GRENADA,GUADELOUPE,GUAM,GUATEMALA,GUERNSEY,GUINEA,GUINEA_BISSAU,GUYANA,HAITI,HOLY_SEE_VATICAN_CITY_STATE,HONDURAS,HONG_KONG,HUNGARY,ICELAND,
				INDONESIA,IRAN,IRAQ,IRELAND,ISLE_OF_MAN,ISRAEL,ITALY,JAMAICA,JAPAN,JERSEY,JORDAN,KAZAKHSTAN,KENYA,KIRIBATI,NORTH_KOREA,SOUTH_KOREA,KUWAIT,KYRGYZSTAN,LAO_PEOPLES_DEMOCRATIC_REPUBLIC,
				LATVIA,LEBANON,LESOTHO,LIBERIA,LIBYAN_ARAB_JAMAHIRIYA,LIECHTENSTEIN,LITHUANIA,LUXEMBOURG,MACAO,MACEDONIA,MADAGASCAR,MALAWI,MALAYSIA,MALDIVES,MALI,MALTA,MARSHALL_ISLANDS,MARTINIQUE,
				MAURITANIA,MAURITIUS,MAYOTTE,MEXICO,MICRONESIA,MOLDOVA,MONACO,MONGOLIA,MONTENEGRO,MONTSERRAT,MOROCCO,MOZAMBIQUE,MYANMAR,NAMIBIA,NAURU,NEPAL,NETHERLANDS,NEW_CALEDONIA,NEW_ZEALAND,NICARAGUA,NIGER,NIGERIA,
				NIUE,NORFOLK_ISLAND,NORTHERN_MARIANA_ISLANDS,NORWAY,OMAN,PAKISTAN,PALAU,PALESTINIAN_TERRITORY,PANAMA,PAPUA_NEW_GUINEA,PARAGUAY,PERU,PHILIPPINES,PITCAIRN,POLAND,PORTUGAL,PUERTO_RICO,
				QATAR,REUNION,ROMANIA,RUSSIAN_FEDERATION,RWANDA,SAINT_HELENA,SAINT_KITTS_AND_NEVIS,SAINT_LUCIA,SAINT_PIERRE_AND_MIQUELON,SAINT_VINCENT_AND_THE_GRENADINES,SAMOA,SAN_MARINO,SAO_TOME_AND_PRINCIPE,
				SAUDI_ARABIA,SENEGAL,SERBIA,SEYCHELLES,SIERRA_LEONE,SINGAPORE,SLOVAKIA,SLOVENIA,SOLOMON_ISLANDS,SOMALIA,SOUTH_AFRICA,
				SOUTH_GEORGIA_AND_THE_SOUTH_SANDWICH_ISLANDS,SPAIN,SRI_LANKA,SUDAN,SOUTH_SUDAN,SURINAME,SVALBARD_AND_JAN_MAYEN,SWAZILAND,SWEDEN,SWITZERLAND,SYRIAN_ARAB_REPUBLIC,TAIWAN,
				TAJIKISTAN,TANZANIA,THAILAND,TIMORLESTE,TOGO,TOKELAU,TONGA,TRINIDAD_AND_TOBAGO,TUNISIA,TURKEY,
				TURKMENISTAN,TURKS_AND_CAICOS_ISLANDS,TUVALU,UGANDA,UKRAINE,UNITED_ARAB_EMIRATES,UNITED_KINGDOM,URUGUAY,UZBEKISTAN,VANUATU,VENEZUELA,VIETNAM,VIRGIN_ISLANDS_UK,VIRGIN_ISLANDS_US,
				WALLIS_AND_FUTUNA,WESTERN_SAHARA,YEMEN,ZAMBIA,ZIMBABWE
				};
	}

	/** The two-letter code, as callers that read a country's code expect it. */
	public String getCode() {
		// Returns the ISO-style two-letter field, not the constant name. For example,
		// UNITED_KINGDOM gives "GB" and SWITZERLAND gives "CH".
		return alpha2Code;
	}

	/** The name shown to users (countryName), as Kotlin callers read it. */
	public String getDisplayName() {
		// Returns countryName unchanged. FRENCH_POLYNESIA gives "Tahiti", and the text keeps
		// whatever casing the constant was given.
		return countryName;
	}
}
