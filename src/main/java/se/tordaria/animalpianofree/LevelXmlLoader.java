/*
 * Reads the R.xml.pegpuzzle2 resource once, in the constructor, and feeds it into a
 * SceneLayoutManager. A single pull-parser loop reacts only to start tags: scene, scenelayout and
 * spritelayout build scene layouts, sprites sets the texture height, and sprite and sound build
 * the per-sprite entries. Child tags use the ids of the last scene, scenelayout or sprite tag seen
 * before them, so the order of tags in the XML matters. Any parse error is logged and the parser
 * is still closed.
 */
package se.tordaria.animalpianofree;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class LevelXmlLoader {
	public LevelXmlLoader(Context context, SceneLayoutManager layoutManager) {
		Resources res = context.getResources();
		parser = res.getXml(R.xml.pegpuzzle2);
		try {
			parseLevels(layoutManager);
		} catch (Exception e) {
			// Log any error
			AppLog.log(LogConfig.ERROR, "Error processing XML",
					e);
		} finally {
			// Runs on success and failure alike; the manager keeps whatever was added before an
			// error.
			parser.close();
		}
	}

	private void parseLevels(SceneLayoutManager layoutManager)
			throws IOException, XmlPullParserException {
		// Index variables
		int eventType = -1;
		int currentSceneID = -1;
		int currentSpriteID = -1;
		int currentSceneLayoutID = -1;

		// eventType starts at -1, which is neither START_TAG nor END_DOCUMENT, so the first pass
		// only calls next() to reach the first event.
		while (eventType != XmlPullParser.END_DOCUMENT) {
			if (eventType == XmlPullParser.START_TAG) {
				String name = parser.getName();

				if (name.equals("scene")) {
					currentSceneID = parser.getAttributeIntValue(null,
							"id", -1);
					layoutManager.addScene(currentSceneID, parser
							.getAttributeValue(null, "name"),
							parser.getAttributeIntValue(null,
									"textureWidth", 1024),
							parser.getAttributeIntValue(null,
									"textureHeight", 1024),
							parser.getAttributeValue(null,
									"imgFileName"),
							parser.getAttributeValue(null,
									"sndFileName"));
				}

				if (name.equals("scenelayout")) {
					currentSceneLayoutID = parser
							.getAttributeIntValue(null, "id",
									-1);
					// Uses the id of the latest scene tag; a scenelayout before any scene passes
					// -1, layouts.get(-1) throws, and the constructor logs it.
					layoutManager.addSceneLayout(currentSceneID,
							currentSceneLayoutID);
				}

				if (name.equals("spritelayout")) {
					layoutManager.addSpriteLayout(currentSceneID,
							currentSceneLayoutID,
							parser.getAttributeIntValue(
									null, "spriteId", -1),
							parser.getAttributeFloatValue(
									null, "x", .0f),
							parser.getAttributeFloatValue(
									null, "y", .0f),
							parser.getAttributeBooleanValue(
									null, "isMirrored", false), parser.getAttributeFloatValue(
											null, "scaleMultiplier", 1.0f));
				}

				if (name.equals("sprites")) {
					layoutManager.setTextureHeight(parser
							.getAttributeIntValue(null,
									"textureHeight", -1));
				}

				if (name.equals("sprite")) {
					currentSpriteID = parser
							.getAttributeIntValue(null, "id",
									-1);
					layoutManager
							.addSpriteEntry(
									currentSpriteID,
									parser.getAttributeIntValue(
											null,
											"sceneId",
											-1),
									parser
											.getAttributeValue(
													null,
													"imgFileName"));
				}

				if (name.equals("sound")) {
					// Attaches to the last sprite tag's id, which addSoundFileName uses as a list
					// index, so sprite ids must run from 0 in tag order.
					layoutManager
							.addSoundFileName(
									currentSpriteID,
									parser
											.getAttributeValue(
													null,
													"sndFileName"));
				}

			}

			// Read the next entry
			eventType = parser.next();
		}
	}

	private XmlResourceParser parser;
}
