/*
 * Holds one shared notifier per game event in static fields, so any class can notify or listen
 * through GameEvents without passing references around. Senders in this code call
 * notifyListeners(null): level after settings are saved, score for each counted star, note when a
 * puzzle starts, and keyboard when an answer is picked. PlayScene.onEvent tells events apart by
 * the notifier's class.
 */
package se.tordaria.animalpianofree;

import se.tordaria.animalpianofree.event.Animal;
import se.tordaria.animalpianofree.event.Keyboard;
import se.tordaria.animalpianofree.event.Level;
import se.tordaria.animalpianofree.event.Melody;
import se.tordaria.animalpianofree.event.Note;
import se.tordaria.animalpianofree.event.Piano;
import se.tordaria.animalpianofree.event.Scene;
import se.tordaria.animalpianofree.event.Score;
import se.tordaria.animalpianofree.event.Screen;
import se.tordaria.animalpianofree.event.Song;
import se.tordaria.animalpianofree.event.Sound;
import se.tordaria.animalpianofree.event.Track;

public final class GameEvents {

	/**
	 * Each field is created once when the class loads, so every reference reaches the same
	 * instance.
	 */
	public final static Score score = new Score();
	public final static Screen screen = new Screen();
	public final static Keyboard keyboard = new Keyboard();
	public final static Song song = new Song();
	public final static Note note = new Note();
	public final static Sound sound = new Sound();
	public final static Melody melody = new Melody();
	public final static Track track = new Track();
	public final static Level level = new Level();
	public final static Animal animal = new Animal();
	public final static Piano piano = new Piano();
	public final static Scene scene = new Scene();

}
