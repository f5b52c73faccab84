/*
 * Groups four analytics snapshots from JSON, under the keys total, this_month, today and
 * this_week, all of the same model type. The getters and setters pass the objects through
 * unchanged. Any period whose key is missing stays null, so a screen that shows all four must
 * check each one.
 */
package bd.com.evaly.ebazar.models.hero.analytics;

import com.google.gson.annotations.SerializedName;

public class HeroAnalyticsListModel{

	@SerializedName("total")
	private HeroAnalyticsModel total;

	@SerializedName("this_month")
	private HeroAnalyticsModel thisMonth;

	@SerializedName("today")
	private HeroAnalyticsModel today;

	@SerializedName("this_week")
	private HeroAnalyticsModel thisWeek;

	public void setTotal(HeroAnalyticsModel total){
		this.total = total;
	}

	public HeroAnalyticsModel getTotal(){
		return total;
	}

	public void setThisMonth(HeroAnalyticsModel thisMonth){
		this.thisMonth = thisMonth;
	}

	public HeroAnalyticsModel getThisMonth(){
		return thisMonth;
	}

	public void setToday(HeroAnalyticsModel today){
		this.today = today;
	}

	public HeroAnalyticsModel getToday(){
		return today;
	}

	public void setThisWeek(HeroAnalyticsModel thisWeek){
		this.thisWeek = thisWeek;
	}

	public HeroAnalyticsModel getThisWeek(){
		return thisWeek;
	}

	/**
	 * Prints the four periods, each through its own toString.
	 */
	@Override
 	public String toString(){
		return 
			"HeroAnalyticsModel{" +
			"total = '" + total + '\'' + 
			",this_month = '" + thisMonth + '\'' + 
			",today = '" + today + '\'' + 
			",this_week = '" + thisWeek + '\'' + 
			"}";
		}
}
