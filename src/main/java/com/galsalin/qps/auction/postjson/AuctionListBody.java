/*
 * Filter and paging criteria for the auction list request, filled field by field in
 * AuctionListPresenter.getList and sent as JSON through gson.toJson. With Gson's default naming,
 * these snake_case field names become the JSON keys, so renaming a field changes what the server
 * receives.
 */
package com.galsalin.qps.auction.postjson;

public class AuctionListBody {
	/**
	 * Left null when the caller has no session, because getList only sets it for a non-empty
	 * session.
	 */
	private String session;

	/**
	 * getList always sets this to 1, whatever its own type argument is.
	 */
	private int type;

	private String brand_id;

	private String series_id;

	private int location_province_id;

	private int location_city_id;

	private int temp_province_id;

	private int temp_city_id;

	/**
	 * Receives getList's type argument.
	 */
	private int year_type;

	/**
	 * Values above 1 make getList route the response to the load-more callbacks, and 1 or lower to
	 * the refresh callbacks.
	 */
	private int page;

	public String getSession() {
		return session;
	}

	public void setSession(String session) {
		this.session = session;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getBrand_id() {
		return brand_id;
	}

	public void setBrand_id(String brand_id) {
		this.brand_id = brand_id;
	}

	public String getSeries_id() {
		return series_id;
	}

	public void setSeries_id(String series_id) {
		this.series_id = series_id;
	}

	public int getLocation_province_id() {
		return location_province_id;
	}

	public void setLocation_province_id(int location_province_id) {
		this.location_province_id = location_province_id;
	}

	public int getLocation_city_id() {
		return location_city_id;
	}

	public void setLocation_city_id(int location_city_id) {
		this.location_city_id = location_city_id;
	}

	public int getTemp_province_id() {
		return temp_province_id;
	}

	public void setTemp_province_id(int temp_province_id) {
		this.temp_province_id = temp_province_id;
	}

	public int getTemp_city_id() {
		return temp_city_id;
	}

	public void setTemp_city_id(int temp_city_id) {
		this.temp_city_id = temp_city_id;
	}

	public int getYear_type() {
		return year_type;
	}

	public void setYear_type(int year_type) {
		this.year_type = year_type;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}
}
