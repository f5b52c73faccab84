/*
 * Holds the figures for one analytics period as parsed from JSON: a date string, counts of
 * ongoing, cancelled and delivered items, and the amount earned.
 */
package bd.com.evaly.ebazar.models.hero.analytics;

import com.google.gson.annotations.SerializedName;

public class HeroAnalyticsModel{

	@SerializedName("date")
	private String date;

	/**
	 * The counts are ints and earned is a double, so keys missing from the JSON read as 0 and 0.0,
	 * the same as real zeros.
	 */
	@SerializedName("on_going")
	private int onGoing;

	@SerializedName("earned")
	private double earned;

	@SerializedName("cancelled")
	private int cancelled;

	@SerializedName("delivered")
	private int delivered;

	public void setDate(String date){
		this.date = date;
	}

	public String getDate(){
		return date;
	}

	public void setOnGoing(int onGoing){
		this.onGoing = onGoing;
	}

	public int getOnGoing(){
		return onGoing;
	}

	public void setEarned(double earned){
		this.earned = earned;
	}

	public double getEarned(){
		return earned;
	}

	public void setCancelled(int cancelled){
		this.cancelled = cancelled;
	}

	public int getCancelled(){
		return cancelled;
	}

	public void setDelivered(int delivered){
		this.delivered = delivered;
	}

	public int getDelivered(){
		return delivered;
	}

	/**
	 * Prints each field under its JSON key name for logs.
	 */
	@Override
 	public String toString(){
		return 
			"HeroAnalyticsModel{" +
			"date = '" + date + '\'' + 
			",on_going = '" + onGoing + '\'' + 
			",earned = '" + earned + '\'' + 
			",cancelled = '" + cancelled + '\'' + 
			",delivered = '" + delivered + '\'' + 
			"}";
		}
}
